/*
 * Implements the id-based component lookup by always returning null.
 */
package lanveTro;

import java.awt.Component;

public class RseBasicComponents extends RseAbstractComponents {

	@Override
	public Component getComponent(int cid, Object[] args) {
		
		return null;
	}


}
