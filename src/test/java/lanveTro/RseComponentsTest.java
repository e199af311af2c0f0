/*
 * Tests the reflective factory and the dialogs of the basic components. Because the dialogs are
 * modal, answer starts a Swing timer before each call. The timer finds the showing JDialog, sets
 * the option pane's input and value to close it, and keeps the pane in shown for later checks. The
 * timeout ends the test if no dialog is ever closed.
 */
package lanveTro;

import static org.junit.Assert.*;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.Test;

import jalveMex.RseObject;

public class RseComponentsTest {

	private final RseComponentsInterface components = new RseBasicComponents();

	private JOptionPane shown;

	/**
	 * 等待对话框显示，设置其输入值与选项值以关闭它
	 */
	private void answer(Object input, Object value) {
		// The timer fires on the event thread, which a modal dialog keeps serving while the test
		// thread blocks.
		Timer timer = new Timer(50, null);
		timer.addActionListener(e -> {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog) {
					// The cast relies on the option pane being the dialog's first content
					// component.
					shown = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					shown.setInputValue(input);
					// The input is set before the value, because setting the value closes the
					// dialog and the call then returns.
					shown.setValue(value);
					timer.stop();
				}
			}
		});
		timer.start();
	}

	@Test
	public void getComponentMakesInstanceFromArgs() {
		assertEquals("text", ((JLabel) components.getComponent(JLabel.class, new Object[] {"text"})).getText());
		JTextField field = (JTextField) components.getComponent(JTextField.class, new Object[] {"abc", 12});
		assertEquals("abc", field.getText());
		assertEquals(12, field.getColumns());
		// No JLabel constructor accepts a Double, so null comes back.
		assertNull(components.getComponent(JLabel.class, new Object[] {3.5}));
	}

	@Test(timeout = 10000)
	public void dialogsReturnWhatTheUserChose() {
		answer(null, JOptionPane.NO_OPTION);
		assertEquals(JOptionPane.NO_OPTION, components.showConfirmDialog(null, "sure?", "confirm",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null));

		RseObject[] items = {new RseObject("one", 1), new RseObject("two", 2)};
		answer(items[1], JOptionPane.OK_OPTION);
		assertSame(items[1], components.showInputDialog(null, "pick", "input",
				JOptionPane.QUESTION_MESSAGE, null, items, items[0]));

		answer(null, JOptionPane.OK_OPTION);
		components.showMessageDialog(null, "done", "message", JOptionPane.INFORMATION_MESSAGE,
				JOptionPane.DEFAULT_OPTION, null);
		// showMessageDialog returns nothing, so the pane captured by answer is checked instead.
		assertEquals("done", shown.getMessage());
	}

}
