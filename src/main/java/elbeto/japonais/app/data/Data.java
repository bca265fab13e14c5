package elbeto.japonais.app.data;

/**
 * Base of the entries read from the dictionary: each one carries an id.
 */
public class Data {
	protected final int id;

	public Data(int id) {
		this.id = id;
	}
}
