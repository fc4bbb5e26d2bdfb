/*
 * Activity-result contract for the system create-document screen. The input is the suggested file
 * title, and the launch intent carries the configured mimeType. The result is the chosen
 * document's URI, or null.
 */
package unnamed;

import android.content.Intent;

import com.jalleria.hyperlyricsenhanced.ui.MainActivity;

public final class CreateDocumentContract extends AnimationHelpers {
   public String mimeType;

   @Override
   public final Intent buildLaunchIntent(MainActivity activity, Object input) {
      String title = (String)input;
      // A null title throws NullPointerException here, before any intent is built.
      title.getClass();
      Intent intent = (new Intent("android.intent.action.CREATE_DOCUMENT")).setType(this.mimeType).putExtra("android.intent.extra.TITLE", title);
      intent.getClass();
      return intent;
   }

   @Override
   public final Policy buildHookResult(MainActivity activity, Object input) {
      ((String)input).getClass();
      return null;
   }

   @Override
   public final Object parseActivityResult(int resultCode, Intent intent) {
      Intent resultIntent = intent;
      // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields null even when an
      // intent came back.
      if (resultCode != -1) {
         resultIntent = null;
      }

      Object result;
      if (resultIntent != null) {
         result = resultIntent.getData();
      } else {
         result = null;
      }

      return result;
   }
}
