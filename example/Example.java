/*
 * Writes a small struct to bytes, reads those bytes into a fresh instance, and shows the recovered
 * values and byte length in a message dialog. Item defines the byte layout, so readObject must
 * read its fields in the same order and widths that writeObject writes them.
 */
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import evviNia.RseInputStream;
import evviNia.RseOutputStream;
import jalveMex.RseAbstractStruct;
import lanveTro.RseBasicComponents;
import lanveTro.RseComponentsInterface;

/**
 * 示例：结构体转为字节再读回，结果显示在对话框中
 */
public class Example {

	static class Item extends RseAbstractStruct {
		int id;
		String name;

		@Override
		public void readObject(RseInputStream is) throws IOException {
			id = is.readInt();
			// The width 8 must match the padding width used in writeObject, or the bytes that
			// follow shift.
			name = is.readAnsiString(8);
		}

		@Override
		public void writeObject(RseOutputStream os) throws IOException {
			os.writeInt(id);
			os.writeANSIStringByPad(name, 8);
		}
	}

	public static void main(String[] args) {
		Item item = new Item();
		item.id = 7;
		item.name = "RSE";
		Item copy = new Item();
		// copy is filled only from item's bytes, so the dialog shows what survived the round trip.
		copy.toObject(item.toByteArray());
		RseComponentsInterface components = new RseBasicComponents();
		String text = copy.id + " " + copy.name + " (" + copy.length() + " bytes)";
		// getComponent picks JLabel's String constructor for the single text argument.
		components.showMessageDialog(null, components.getComponent(JLabel.class, new Object[] {text}), "Example",
				JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null);
	}

}
