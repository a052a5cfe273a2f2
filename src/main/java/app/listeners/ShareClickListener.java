/*
 * On click, shares the given text and ShareData through MainActivity, with the id fixed at
 * construction selecting the target package names.
 */
package app.listeners;

import android.view.View;

import app.util.ShareData;
import proposito.angelical.numerologia.MainActivity;

public final class ShareClickListener implements View.OnClickListener {

    /**
     * Identificador de la acción
     */
    public final int id;
    /**
     * MainActivity
     */
    public final MainActivity activity;
    /**
     * Texto a compartir
     */
    public final String text;
    /**
     * Objeto ShareData
     */
    public final ShareData sharedData;

    // Constructor
    public ShareClickListener(MainActivity activity, String text, ShareData sharedData, int id) {
        this.id = id;
        this.activity = activity;
        this.text = text;
        this.sharedData = sharedData;
    }

    @Override
    public final void onClick(View v) {
        // Ids 0, 2, 3 and 4 call shareToApp with a single package string. Id 1 and every other id
        // call shareToPackage with two package names.
        switch (id) {
            case 0:
                // Instagram
                MainActivity.shareToApp(activity, text, sharedData, "com.instagram.android");
                break;
            case 1:
                // Telegram
                MainActivity.shareToPackage(activity, text, sharedData, "org.telegram.messenger", "org.thunderdog.challegram");
                break;
            case 2:
                // Snapchat
                MainActivity.shareToApp(activity, text, sharedData, "com.snapchat.android");
                break;
            case 3:
                // sin paquete
                MainActivity.shareToApp(activity, text, sharedData, "");
                break;
            case 4:
                // WhatsApp
                MainActivity.shareToApp(activity, text, sharedData, "com.whatsapp");
                break;
            default:
                // Messenger
                MainActivity.shareToPackage(activity, text, sharedData, "com.facebook.orca", "com.facebook.katana");
                break;
        }
    }
}
