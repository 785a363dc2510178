/*
 * Shows a modal message dialog with a single button, resolving its layout and view IDs by resource
 * name at runtime instead of through generated R constants. onCreate sets the layout, blocks
 * back-press and outside-touch dismissal, sizes the window to 85% of the shared ScreenMetrics
 * width, and then binds the message and button text. A tap on the button calls the optional
 * listener first and then dismisses the dialog, so the listener must be assigned before the user
 * taps.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 알림 다이얼로그
 */
public final class ConfirmDialog extends Dialog implements View.OnClickListener {
    public TextView messageView;
    public TextView confirmView;
    public String message;
    public String buttonText; // 확인 버튼 명
    public ConfirmListener listener;
    public Context context;

    public interface ConfirmListener {
        void onConfirm(Dialog dialog);
    }

    public ConfirmDialog(Context context, int theme, String message) {
        super(context, theme);
        this.context = context;
        this.message = message;
        // Default label. buttonText is public, but onCreate reads it only once, so only a value
        // set before the dialog is created reaches the button.
        this.buttonText = "Download";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(context.getResources().getIdentifier("kbzsdk_dialog", "layout", context.getPackageName())); // 다이얼로그 레이아웃 XML 설정

        setCanceledOnTouchOutside(false);
        // With both flags off, the dismiss call in onClick is the only place in this class that
        // closes the dialog.
        setCancelable(false);
        Window window = getWindow();

        WindowManager.LayoutParams wpm = window.getAttributes();
        // Creates the shared ScreenMetrics on first use. The second null check inside the lock
        // stops two threads from both building it.
        if (ScreenMetrics.instance == null) {
            synchronized (ScreenMetrics.class) {
                if (ScreenMetrics.instance == null) {
                    ScreenMetrics.instance = new ScreenMetrics(context);
                }
            }
        }
        // Example: a 1080-pixel-wide screen gives (int) (1080 * 0.85F) = 918 pixels, because the
        // cast drops the fraction.
        wpm.width = (int) (ScreenMetrics.instance.screenWidth * 0.85F);
        wpm.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wpm.gravity = Gravity.CENTER;
        window.setAttributes(wpm);

        int resId_message = context.getResources().getIdentifier("message", "id", context.getPackageName());
        int resId_negative = context.getResources().getIdentifier("confirm", "id", context.getPackageName());
        messageView = (TextView) findViewById(resId_message);
        confirmView = (TextView) findViewById(resId_negative);
        confirmView.setOnClickListener(this);

        messageView.setText(message);
        confirmView.setText(buttonText);
    }

    @Override
    public final void onClick(View view) {
        // The confirm ID is looked up again here rather than kept from onCreate. A click from any
        // other view routed to this listener is ignored.
        if(context.getResources().getIdentifier("confirm", "id", context.getPackageName()) == view.getId()) {
            if(listener != null) {
                listener.onConfirm(this);
            }

            dismiss();
        }
    }

}
