/*
 * Supplies a reflective component factory and three dialog calls, each dialog delegating to a
 * static JOptionPane method. getComponent scans the public constructors and takes the first one,
 * in getConstructors order, whose parameter count and types accept the arguments.
 */
package lanveTro;

import java.awt.Component;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * 组件抽象类。
 * 按类创建组件，并以JOptionPane显示对话框。
 */
public abstract class RseAbstractComponents implements RseComponentsInterface {

	/**
	 * 通过与参数相符的公共构造函数创建组件，无相符的构造函数时返回null
	 */
	@Override
	public Component getComponent(Class<?> cls, Object[] args) {
		if (cls == null) return null;
		// A null argument array counts as empty, so only a no-argument constructor can match.
		if (args == null) args = new Object[0];
		for (Constructor<?> constructor : cls.getConstructors()) {
			Class<?>[] types = constructor.getParameterTypes();
			boolean fit = types.length == args.length;
			for (int i = 0; fit && i < types.length; i++) {
				// A null argument fits any reference parameter but no primitive one; otherwise the
				// primitive type is boxed first, so {"abc", 12} matches JTextField(String, int).
				fit = (args[i] == null) ? !types[i].isPrimitive()
						: MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]);
			}
			if (!fit) continue;
			try {
				return (Component) constructor.newInstance(args);
			} catch (Exception e) {
				// A matching constructor that throws yields null at once; later constructors are
				// not tried.
				e.printStackTrace();
				return null;
			}
		}
		// No constructor fits, for example a lone Double for JLabel.
		return null;
	}

	@Override
	public void showMessageDialog(Component parentComponent, Object message, String title,
	                              int messageType, int optionType, Icon icon) {
		// showOptionDialog takes optionType before messageType, the reverse of this method's
		// parameters; null options give default buttons, and the chosen index is discarded.
		JOptionPane.showOptionDialog(parentComponent, message, title, optionType, messageType, icon, null, null);
	}

	@Override
	public int showConfirmDialog(Component parentComponent, Object message, String title,
	                                    int optionType, int messageType, Icon icon) {
		return JOptionPane.showConfirmDialog(parentComponent, message, title, optionType, messageType, icon);
	}

	@Override
	public Object showInputDialog(Component parentComponent, Object message, String title,
	                              int optionType, Icon icon, Object[] selectionValues,
	                              Object initialSelectionValue) {
		return JOptionPane.showInputDialog(parentComponent, message, title, optionType, icon,
				selectionValues, initialSelectionValue);
	}

}
