/*
 * Static helpers used across the app. They map between display names and language codes, pick book
 * cover images by title, look up drawables by resource name, cut names and extensions out of file
 * paths, and hide the soft keyboard. getKey and getName are inverse lookups over the same four
 * pairs and return any other input unchanged. The permission prompt map is rebuilt on every call.
 */
package com.study.english1569.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.ylkt.study.R;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {


    /**
     * 关闭键盘
     */
    public static void closeSoftKeyboard(Context context) {
        // The context is cast to Activity, so callers must pass an Activity. Nothing happens when
        // no view has focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (((Activity) context).getCurrentFocus() != null) {
                IBinder binder = ((Activity) context).getCurrentFocus().getWindowToken();
                imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    public static String getNameByUrl(String url){
        // Takes the text between the last slash and the last dot, so a/b/song.mp3 gives song. If
        // either is missing, or the dot comes before the slash as in a.b/c, the whole input is
        // returned.
        int start=url.lastIndexOf('/');
        int end=url.lastIndexOf('.');
        if(start!=-1&&end!=-1&&end>start){
            return url.substring(start+1,end);
        }else{
            return url;
        }
    }


    public static int getBookImg(String  bookName){
        // Switching on a null title throws NullPointerException. Any title not listed gets the
        // default cover.
        switch (bookName){
            case "中考英语":
              return  R.mipmap.ic_book_img_01;
            case "高考英语":
                return  R.mipmap.ic_book_img_02;
            case "四级单词":
                return  R.mipmap.ic_book_img_03;
            case "英语六级":
                return  R.mipmap.ic_book_img_04;
            case "专四考试":
                return  R.mipmap.ic_book_img_05;
            case "专八考试":
                return  R.mipmap.ic_book_img_06;
            case "雅思考试":
                return  R.mipmap.ic_book_img_07;
            case "托福考试":
              return  R.mipmap.ic_book_img_08;

        }
     return R.mipmap.ic_book_img_12;
    }

    public static String getKey(String name) {
        // Unmatched input passes through unchanged, so getKey(getName(k)) returns k for each of
        // the four known codes.
        switch (name) {
            case "英语":
                name = "en";
                break;
            case "中文":
                name = "zh";
                break;
            case "日语":
                name = "jp";
                break;
            case "粤语":
                name = "yue";
                break;
        }
        return name;
    }

    public static String getName(String key) {
        switch (key) {
            case "en":
                key = "英语";
                break;
            case "zh":
                key = "中文";
                break;
            case "jp":
                key = "日语";
                break;
            case "yue":
                key = "粤语";
                break;
        }
        return key;
    }
    public static Drawable getImageByName(Context context, String name) {
        // getIdentifier returns 0 when no mipmap has that name, which becomes a null result here.
        int resId = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (resId != 0) {
            return ContextCompat.getDrawable(context, resId);
        }
        return null;
    }

    /**
     * 获取权限提示
     */
    public static Map<String, String> getPersmissionsPrompt(Context context){
        // The MANAGE and READ storage permissions share the same text, and every text ends with
        // three newlines.
        Map<String,String> mMap=new HashMap<>();
        String aa="存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容" +"\n\n\n";
        String dd= "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容" +"\n\n\n";
        String ee="定位权限--\n" +
                "  用于获取定位" +"\n\n\n";
        String ff="相机权限--\n" +
                "  通过相机拍照获取需要的照片" +"\n\n\n";

        mMap.put("android.permission.MANAGE_EXTERNAL_STORAGE",aa);
        mMap.put("android.permission.READ_EXTERNAL_STORAGE",dd);
        mMap.put("android.permission.ACCESS_FINE_LOCATION",ee);
        mMap.put("android.permission.CAMERA",ff);
        return mMap;
    }

    /**
     *  获取扩展名 带 .
     *  如file.pdf  返回.pdf
     * @param s
     * @return
     */
    public static String getFileExtension(String s) {
        // Uses the last dot, so archive.tar.gz gives .gz and a name ending in a dot gives just
        // "."; null or a name with no dot gives "".
        if (s != null && s.contains(".")) {
            int flag = s.lastIndexOf('.');
            return s.substring(flag);
        } else {
            return "";
        }
    }
}
