/*
 * Declares a pluggable source of Swing components, looked up either by class or by numeric id with
 * arguments. It also declares message, confirm and input dialogs whose parameters mirror the
 * standard option-pane dialogs.
 */
package lanveTro;

import java.awt.Component;

import javax.swing.Icon;

/**
 * 组件接口。
 * 提供获取组件及显示对话框的方法，满足不同实现方式。
 */
public interface RseComponentsInterface {
	
	public Component getComponent(Class<?> cls, Object[] args);
	
	public Component getComponent(int cid, Object[] args);

	public void showMessageDialog(Component parentComponent, Object message, String title,
	                              int messageType, int optionType, Icon icon);
	
	/**
	 * Here optionType comes before messageType, the reverse of the order in showMessageDialog.
	 */
	public int showConfirmDialog(Component parentComponent, Object message, String title,
	                                    int optionType, int messageType, Icon icon);
		
	public Object showInputDialog(Component parentComponent, Object message, String title,
	                              int optionType, Icon icon, Object[] selectionValues,
	                              Object initialSelectionValue);

}
