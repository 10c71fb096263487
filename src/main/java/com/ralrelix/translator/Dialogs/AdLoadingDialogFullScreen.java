/*
 * Shows and hides a full-screen loading dialog built from the dialog_loading_ad layout, with no
 * title and a transparent background. Callers pair showDialogFullScreen with destroyProgressBar,
 * and each show call replaces the held Dialog with a new one.
 */
package com.ralrelix.translator.Dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ralrelix.translator.R;

import java.util.Objects;

public class AdLoadingDialogFullScreen {

   private Dialog pd;
   private Context context;

   public  AdLoadingDialogFullScreen(Context context){
      this.context = context;
      // Gives destroyProgressBar a dialog to dismiss even before the first show.
      // showDialogFullScreen discards it for a fresh instance.
      pd = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
   }

   /** Method to show dialog progress */
   public void showDialogFullScreen() {
      // A visible previous dialog is dismissed first, so two loading overlays are not left on
      // screen at once.
      if (pd != null && pd.isShowing()) {
         pd.dismiss();
      }
      pd = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

      @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_ad, null);

      // Must run before setContentView, because a window feature cannot be requested once content
      // has been added.
      pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Objects.requireNonNull(pd.getWindow()).setBackgroundDrawableResource(R.color.transparent);
      pd.setContentView(view);
      pd.show();
   }

   /** Destroy progressbar screen */
   public void destroyProgressBar () {
      if (pd != null) {
         pd.dismiss();
      }
   }

}
