/*
 * Keeps XML attributes in one flat string array and answers lookups by index, by qualified name or
 * by URI plus local name. addAttribute appends at slot count*5 and grows the array by doubling,
 * while the name lookups scan entries in insertion order and return the first match.
 */
package app.xml2;

import app.xml.Attributes;

/**
 * The Attribute list implementation.
 * 
 */
public final class AttributeList implements Attributes {
	public int count = 0;
	// Five slots per attribute: uri, localName, qName, type, value.
	public String[] data = null;

	/**
	 * Grows only when count+1 entries no longer fit: the first call allocates 25 slots, five
	 * attributes; adding a sixth to 25 slots doubles to 50, and the eleventh doubles to 100.
	 */
	public final void addAttribute(String uri, String localName, String qName, String type, String value) {
		int i1 = count + 1;
		l1: if (i1 > 0) {
			if (data == null || data.length == 0) {
				int j = 25;
				for (; j < i1 * 5; j = j << 1) {}
				String[] as = new String[j];
				if (count > 0) {
					System.arraycopy(data, 0, as, 0, count * 5);
				}
				data = as;
			} else {
				if (data.length >= i1 * 5) {
					break l1;
				}
				int k = data.length;
				for (; k < i1 * 5; k = k << 1) {}
				String[] as1 = new String[k];
				if (count > 0) {
					System.arraycopy(data, 0, as1, 0, count * 5);
				}
				data = as1;
			}
		}
		// The five fields go in order uri, localName, qName, type, value; count rises only after
		// all are written.
		data[count * 5] = uri;
		data[count * 5 + 1] = localName;
		data[count * 5 + 2] = qName;
		data[count * 5 + 3] = type;
		data[count * 5 + 4] = value;
		count = count + 1;
	}

	@Override
	public final int getLength() {
		return count;
	}

	@Override
	public final String getValue2(int index) {
		// Every index getter returns null for an index below 0 or at or past count.
		if (index >= 0 && index < count)
			return data[index * 5 + 4];
		else
			return null;
	}

	@Override
	public final String getLocalName(int index) {
		if (index >= 0 && index < count)
			return data[index * 5 + 1];
		else
			return null;
	}

	@Override
	public final String getQName(int index) {
		if (index >= 0 && index < count)
			return data[index * 5 + 2];
		else
			return null;
	}

	@Override
	public final String getURI(int index) {
		if (index >= 0 && index < count)
			return data[index * 5];
		else
			return null;
	}

	@Override
	public String getType(int index) {
		if (index >= 0 && index < count)
			return data[index * 5 + 3];
		else
			return null;
	}

	@Override
	public String getType(String qName) {
		// Scans only the qName slot of each entry, so with duplicate qualified names the earliest
		// added wins.
		int index = count * 5;
		for (int j = 0; j < index; j += 5) {
			if (data[j + 2].equals(qName))
				return data[j + 3];
		}
		return null;
	}

	@Override
	public String getType(String uri, String localName) {
		int index = count * 5;
		for (int i = 0; i < index; i += 5) {
			// Both the URI and the local name must match; the type of the first such entry is
			// returned, null if none.
			if (data[i].equals(uri) && data[i + 1].equals(localName))
				return data[i + 3];
		}
		return null;
	}

	// Value of the attribute whose qualified name is "class".
	@Override
	public final String getValue() {
		int index = count * 5;
		for (int j = 0; j < index; j += 5) {
			if (data[j + 2].equals("class"))
				return data[j + 4];
		}
		return null;
	}
	
};
