/*
 * Holds one shared subfield with empty code and value; because its public fields are mutable and
 * shared, writing to them would change every later failed lookup.
 */
package cz.privenex.biblioscope.record.marc21;

public class EmptySubField extends SubField {

	private final static EmptySubField empty = new EmptySubField() {
		{
			code = "";
			value = "";
		}
	};

	public static EmptySubField getEmpty() {
		return EmptySubField.empty;
	}
}
