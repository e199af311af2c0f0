/*
 * Carries a loose set of tagged values: an int, a long, a color, an object, a string, a flag and
 * an object list. The constructors fill these in various pairs. toString shows only the string
 * tag, or an empty string when it is unset.
 */
package jalveMex;

import java.awt.Color;

public class RseObject {
	
	public int tag_i = 0;
	public long tag_l = 0;
	public Color tag_c = null;
	public Object tag_o = null;
	public String tag_s = null;
	public boolean tag_b = false;
	
	/**
	 * No constructor sets list, so callers assign it directly.
	 */
	public Object[] list = null;

	public RseObject() {
	}

	public RseObject(Object o, int i, String s, boolean b) {
		tag_o = o;
		tag_i = i;
		tag_s = s;
		tag_b = b;
	}

	public RseObject(int i, String s, boolean b) {
		tag_i = i;
		tag_s = s;
		tag_b = b;
	}

	public RseObject(String s, int i) {
		tag_s = s;
		tag_i = i;
	}
	public RseObject(String s, boolean b) {
		tag_s = s;
		tag_b = b;
	}
	
	public RseObject(Object o, int i) {
		tag_o = o;
		tag_i = i;
	}

	public RseObject(Object o, boolean b) {
		tag_o = o;
		tag_b = b;
	}

	public RseObject(Object o, String s) {
		tag_o = o;
		tag_s = s;
	}

	public String toString() {
		return (tag_s==null) ? "" : tag_s;
	}

}
