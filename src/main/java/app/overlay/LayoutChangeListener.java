package app.overlay;

import e2.ListenerHost;

import n5.ViewHolderCallback;

import t5.ViewUtils;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   public final View view;
   public final Object target;
   public final int mode;

   public LayoutChangeListener(View view, ListenerHost listenerHost) {
      this.mode = 0;
      this.view = view;
      this.target = listenerHost;
   }

   public LayoutChangeListener(ViewHolderCallback clickPointListener, View view) {
      this.mode = 1;
      this.target = clickPointListener;
      this.view = view;
   }
   
   public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
   	switch(this.mode){
   	    case 0:
           v.removeOnLayoutChangeListener(this);
           ViewUtils.applyListener(this.view, (ListenerHost)this.target);
           break;
   	    default:
   	       if (this.view.getVisibility() == 0) {
                 ((ViewHolderCallback)this.target).onVisible(this.view);
              }
   	       break;
   	}
   }
}
