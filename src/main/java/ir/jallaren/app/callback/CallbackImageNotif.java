/*
 * Callback that receives either a loaded bitmap or a failure message.
 */
package ir.jallaren.app.callback;

import android.graphics.Bitmap;

public interface CallbackImageNotif {
     void onSuccess(Bitmap bitmap);
     void onFailed(String message);
}
