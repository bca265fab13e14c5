/*
 * Holds the four text forms of one example sentence, all final, and gives each new instance an id
 * from a shared counter, passed to the Data constructor.
 */
package elbeto.japonais.app.data;

public class Exemple extends Data {
	/**
	 * One static counter serves the whole process, so ids follow creation order: 0, 1, 2.
	 */
	private static int ID = 0;

	private final String japonais;
	private final String kana;
	private final String romanization;
	private final String traduction;

	public Exemple(String japonais, String kana, String romanization, String traduction) {
		super(ID++);
		this.japonais = japonais;
		this.kana = kana;
		this.romanization = romanization;
		this.traduction = traduction;
	}

	/**
	 * @return the japanese text
	 */
	public String getJaponais() {
		return japonais;
	}

	/**
	 * @return the kana
	 */
	public String getKana() {
		return kana;
	}

	/**
	 * @return the romanization
	 */
	public String getRomanization() {
		return romanization;
	}

	/**
	 * @return the traduction
	 */
	public String getTraduction() {
		return traduction;
	}

}
