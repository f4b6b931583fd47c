package com.syvator.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

/**
 * Wraps the private "CurrentUser" preferences file. Setters write into an editor that openEditor
 * must create and closeEditor must commit. Getters read committed values directly.
 */
public class UserPreferences {

    private SharedPreferences mPreferences;
    private SharedPreferences.Editor editor;
    private Context mContext ;

    public UserPreferences(Context a_Context) {
        mContext = a_Context;
        mPreferences = mContext.getSharedPreferences("CurrentUser", Context.MODE_PRIVATE);
    }

    /**
     * Leaves mPreferences and mContext null, so every other method throws NullPointerException on
     * an instance built this way.
     */
    public UserPreferences() {
        super();
    }


    /**
     * Each call replaces the editor. Puts made on the previous one and not yet committed are not
     * written.
     */
    public void openEditor() {
        editor = mPreferences.edit();
    }

    /**
     * Throws NullPointerException if openEditor was never called. The boolean result of commit is
     * ignored.
     */
    public void closeEditor() {
        editor.commit();
    }

    /**
     * Re-binds to the same "CurrentUser" file the constructor opened.
     */
    public void isGetInformation() {
        mPreferences = mContext.getSharedPreferences("CurrentUser", Context.MODE_PRIVATE);
    }



    /**
     * This method will set AppToken value into shared preferences.
     *
     * @param appToken
     *            String value of AppToken which will be saved into
     *            shared preferences
     */
    public void setAppToken(String appToken) {
        // Like every setter, this needs openEditor first and is not stored until closeEditor.
        editor.putString(CN_APP_TOKEN, appToken);
    }


    /**
     * This method will get AppToken from shared preferences
     *
     * @return return AppToken (string)
     */
    public String getAppToken() {
        return mPreferences.getString(CN_APP_TOKEN, "");
    }



    /**
     * This method will set Id value into shared preferences.
     *
     * @param mId
     *            Integer value of Id which will be saved into shared preferences
     */
    public void setId(Integer mId) {
        // A null Integer is unboxed by putInt and throws NullPointerException. setIsLogin behaves
        // the same with a null Boolean.
        editor.putInt(CN_ID, mId);
    }


    /**
     * This method will get Id from shared preferences
     *
     * @return return Id (Integer)
     */
    public Integer getId() {
        // Returns 0 when no id was ever stored or after removeAllValues.
        return mPreferences.getInt(CN_ID, 0);
    }




    /**
     * This method will set FirstName value into shared preferences.
     *
     * @param mFirstName
     *            String value of FirstName which will be saved into
     *            shared preferences
     */
    public void setFirstName(String mFirstName) {
        editor.putString(CN_FIRST_NAME, mFirstName);
    }


    /**
     * This method will get FirstName from shared preferences
     *
     * @return return FirstName (String)
     */
    public String getFirstName() {
        return mPreferences.getString(CN_FIRST_NAME, "");
    }




    /**
     * This method will set LastName value into shared preferences.
     *
     * @param mLastName
     *            String value of LastName which will be saved into
     *            shared preferences
     */
    public void setLastName(String mLastName) {
        editor.putString(CN_LAST_NAME, mLastName);
    }


    /**
     * This method will get LastName from shared preferences
     *
     * @return return LastName (String)
     */
    public String getLastName() {
        return mPreferences.getString(CN_LAST_NAME, "");
    }



    /**
     * This method will set Email value into shared preferences.
     *
     * @param mEmail
     *            String value of Email which will be saved into
     *            shared preferences
     */
    public void setEmail(String mEmail) {
        editor.putString(CN_EMAIL, mEmail);
    }


    /**
     * This method will get Email from shared preferences
     *
     * @return return Email (String)
     */
    public String getEmail() {
        return mPreferences.getString(CN_EMAIL, "");
    }



    /**
     * This method will set Facebook Id value into shared preferences.
     *
     * @param mFbId
     *            String value of Facebook Id which will be saved into
     *            shared preferences
     */
    public void setFbId(String mFbId) {
        editor.putString(CN_FACEBOOK_ID, mFbId);
    }


    /**
     * This method will get Facebook Id from shared preferences
     *
     * @return return Facebook Id (String)
     */
    public String getFbId() {
        return mPreferences.getString(CN_FACEBOOK_ID, "");
    }




    /**
     * This method will set FbToken value into shared preferences.
     *
     * @param mFbToken
     *            String value of FbToken which will be saved into
     *            shared preferences
     */
    public void setFbToken(String mFbToken) {
        editor.putString(CN_FACEBOOK_ACCESS_TOKEN, mFbToken);
    }


    /**
     * This method will get FbToken from shared preferences
     *
     * @return return FbToken (String)
     */
    public String getFbToken() {
        return mPreferences.getString(CN_FACEBOOK_ACCESS_TOKEN, "");
    }


    /**
     * This method will set Gender value into shared preferences.
     *
     * @param mGender
     *            String value of Gender which will be saved into
     *            shared preferences
     */
    public void setGender(String mGender) {
        editor.putString(CN_GENDER, mGender);
    }


    /**
     * This method will get Gender from shared preferences
     *
     * @return return Gender (String)
     */
    public String getGender() {
        return mPreferences.getString(CN_GENDER, "");
    }



    /**
     * This method will set IsLogin value into shared preferences.
     *
     * @param mIsLogin
     *            Boolean value of IsLogin which will be saved into
     *            shared preferences
     */
    public void setIsLogin(Boolean mIsLogin) {
        editor.putBoolean(IS_LOGIN, mIsLogin);
    }


    /**
     * This method will get IsLogin from shared preferences
     *
     * @return return IsLogin (Boolean)
     */
    public Boolean getIsLogin() {
        // Returns false when never set or after removeAllValues.
        return mPreferences.getBoolean(IS_LOGIN, false);
    }




    /**
     * This method removes all the values inserted into the preferences object.
     */
    public void removeAllValues() {
        // Uses its own editor and commits at once, independent of openEditor. Puts still pending
        // in an open editor are written by a later closeEditor.
        mPreferences.edit().clear().commit();
    }


    public String getProfilePic(String user_id) {

        return "http://graph.facebook.com/"+user_id+"/picture?type=large";

    }


    public void showPreferencesAllValues() {
        // Logs every stored entry at debug level, including tokens.
        Map<String, ?> keys = mContext.getSharedPreferences("CurrentUser", Context.MODE_PRIVATE).getAll();

        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            Log.d("UserPreferences values",entry.getKey() + ": " + entry.getValue().toString());
        }
    }



    /**
     * SharedPreferences Keys.
     */

    public static final String CN_APP_TOKEN     = "app_token";
    /**
     * These strings are the stored key names. Renaming one leaves values written under the old
     * name unreadable.
     */
    public static final String CN_ID            = "id";
    public static final String CN_FIRST_NAME    = "first_name";
    public static final String CN_LAST_NAME     = "last_name";
    public static final String CN_EMAIL         = "email";
    public static final String CN_FACEBOOK_ID   = "facebook_id";
    public static final String CN_FACEBOOK_ACCESS_TOKEN = "facebook_access_token";
    public static final String CN_GENDER        = "gender";
    public static final String IS_LOGIN         = "is_login";

}
