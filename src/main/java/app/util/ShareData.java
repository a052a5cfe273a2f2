package app.util;

import android.net.Uri;

/**
 * What a share carries besides its text: an optional subject and an optional image, handed on
 * unchanged to MainActivity.shareToApp / shareToPackage.
 */
public final class ShareData {
    public final String subject;
    public final Uri image;

    public ShareData(String subject, Uri image) {
        this.subject = subject;
        this.image = image;
    }
}
