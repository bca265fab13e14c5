/*
 * A long-press handler that holds one string. On a long press it puts that string on the system
 * clipboard as plain text, using the string as the clip's label too, and then shows a toast.
 */
package elbeto.japonais.app.data.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import elbeto.japonais.app.R;

/**
 * A long press puts the text on the clipboard and says so.
 */
public class CopierListener implements View.OnLongClickListener {
	private final Context context;
	private final String texte;

	public CopierListener(Context context, String texte) {
		this.context = context;
		this.texte = texte;
	}

	@Override
	public boolean onLongClick(View v) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(texte, texte));
		Toast.makeText(context, R.string.copie_presse_papier, Toast.LENGTH_SHORT).show();
		// Returning true consumes the long press, so no context menu follows it.
		return true;
	}
}
