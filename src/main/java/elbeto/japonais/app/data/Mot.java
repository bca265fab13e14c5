package elbeto.japonais.app.data;

/**
 * A word of the dictionary: its Japanese text, kana, romanization, French translations (joined by
 * ", ") and type.
 */
public class Mot {
	private final String japonais;
	private final String kana;
	private final String romanization;
	private final String traduction;
	private final String type;

	public Mot(String japonais, String kana, String romanization, String traduction, String type) {
		this.japonais = japonais;
		this.kana = kana;
		this.romanization = romanization;
		this.traduction = traduction;
		this.type = type;
	}

	public String getJaponais() {
		return japonais;
	}

	public String getKana() {
		return kana;
	}

	public String getRomanization() {
		return romanization;
	}

	public String getTraduction() {
		return traduction;
	}

	public String getType() {
		return type;
	}
}
