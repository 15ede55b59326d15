/*
 * Keeps one process-wide loading dialog built from the new_dialog layout, with its view and
 * message TextView cached in static fields so that static helpers can change the text while it
 * shows. showLoading builds and shows a dialog only when none is showing and the context is an
 * Activity that isn't finishing. stopLoading dismisses it and clears the static references.
 * setMsg, setProgress and setTitleMessage then update the current message and do nothing once
 * those references are cleared. Each new dialog overwrites the shared view and text references of
 * the previous one.
 */
package com.study.english1569.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ylkt.study.R;

import java.lang.ref.WeakReference;

public class DialogUtils extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * The dialog that the static helpers manage. It is volatile so its latest value is visible
     * across threads, and showLoading and stopLoading also synchronize on the class.
     */
    private static volatile DialogUtils sDialog;
    /**
     * Starts empty on every instance, so the body of init always runs once for a newly constructed
     * dialog.
     */
    private WeakReference<Context> mContext = new WeakReference(null);
    private static View view;

    private static TextView tvMessage;

    public DialogUtils(@NonNull Context context, String content) {
        super(context, R.style.CustomProgressDialog);
        this.init(context,content);
    }


    /**
     *  修改dialog的显示内容
     * @param context activity的引用
     */
    private void init(Context context,String content) {

        if (mContext.get() == null) {
            mContext = new WeakReference<>(context);
            LayoutInflater mInflater = LayoutInflater.from(mContext.get());
            // Inflated without a parent, then attached at match_parent size through addContentView
            // below.
            view = mInflater.inflate(R.layout.new_dialog, null);
            tvMessage = view.findViewById(R.id.tv_message);
            tvMessage.setText(content);

            ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            addContentView(view, mLayoutParams);
            setCancelable(true);
            // By default back may cancel the dialog but taps outside may not.
            setCanceledOnTouchOutside(false);
            // Every key event, back included, dismisses the shared dialog and is consumed because
            // the listener returns true. showLoading drops the listener when the dialog must not be
            // cancelled.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // Acts on sDialog rather than this instance, so a key pressed on an older
                    // dialog dismisses whichever one is current.
                    if(sDialog != null && sDialog.isShowing()){
                        sDialog.dismiss();
                    }
                    return true;
                }
            });
            setOnCancelListener(this);
        }

    }

    /**
     * 设置标题文字
     * @param str
     */
    public static void setMsg(String str){
        // After stopLoading clears sDialog and view, this does nothing.
        if(sDialog != null && view != null){
            TextView txt = view.findViewById(R.id.tv_message);
            txt.setText(str);
        }

    }

    /**
     * 设置下载进度文字
     * @param progress
     */
    public static void setProgress(float progress){
        if(sDialog != null && view != null){
            TextView txt = view.findViewById(R.id.tv_message);
            String ss=String.valueOf(progress);
            // Keeps only the integer part of the float's string form. For example, 42.7f becomes
            // "42.7", which splits to "下载进度42%".
            txt.setText("下载进度"+ss.split("\\.")[0]+"%");
        }

    }


    /**
     * 设置标题文字
     * @param str
     */
    public  static synchronized void setTitleMessage(String str){
        // Uses the cached tvMessage instead of looking it up, so it targets the most recently
        // built dialog.
        if(tvMessage != null){
            tvMessage.setText(str);
        }
    }


    public static synchronized void showLoading(Context context){
        // Passes the same default text that showLoading would substitute for an empty message.
        showLoading(context,"load...");
    }




    public static synchronized void stopLoading(){
        if(sDialog != null && sDialog.isShowing()){
            sDialog.dismiss();
        }

        // Clearing the references lets the next showLoading build a fresh dialog and frees the
        // activity that the view was inflated with.
        view=null;
        tvMessage=null;
        sDialog=null;

    }


    @Override
    public void onCancel(DialogInterface dialog) {
        // DialogInterface.OnCancelListener实现方法为空
    }

    public void setTvMessage(String text) {
        // Writes to the static tvMessage, which may belong to a newer dialog than this instance.
        tvMessage.setText(text);
    }

    /**
     * 显示
     * @param context
     * @param msg
     */
    public  synchronized static void showLoading(Context context, String msg){
        showLoading(context,msg,true);
    }

    /**
     * 显示
     * @param context
     * @param msg
     */
    public synchronized static void showLoading(Context context, String msg, boolean needToCancel){

        // A dialog already on screen is kept and the new message is ignored. Call stopLoading
        // first to show different text.
        if(sDialog != null && sDialog.isShowing()){
            return;
        }

        // A context that is not an Activity is ignored and sDialog stays unchanged.
        if(!(context instanceof Activity)){
            return;
        }

        String m = "load...";
        // A null or empty msg falls back to "load...".
        if(!TextUtils.isEmpty(msg)){
            m = msg;
        }

        sDialog = new DialogUtils(context,m);
        // Overrides the cancelable flag that init set, so needToCancel false also stops the back
        // button from cancelling.
        sDialog.setCancelable(needToCancel);
        if(!needToCancel){
            sDialog.setOnKeyListener(null);
        }
        // Showing is skipped on a finishing activity. sDialog then holds an unshown dialog, which
        // the next showLoading replaces because isShowing is false.
        if(sDialog != null && !sDialog.isShowing() && !((Activity)context).isFinishing()){
            sDialog.show();
        }
    }


}
