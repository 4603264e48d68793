/*
 * Process-wide wrapper around one private SharedPreferences file named after the app, holding the
 * user id, the file server URL, the pet selection, paging tokens and flags. Objects and maps are
 * stored as Gson JSON strings. Pets live in a JSON map under PET_DATA, and PET_INDEX holds the
 * position of the selected key, so the selected pet id is found by position. getInstance(Context)
 * must run first, because the no-argument accessors and several methods use the stored instance
 * and get null before it exists.
 */
package com.quanetia.furmate.AppHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanetia.furmate.R;

import app.cache.Session;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PreferenceStore {
    /**
     * Created by the first getInstance(Context) call and kept for the life of the process. clear()
     * empties the stored values but does not reset this field.
     */
    private static PreferenceStore instance;
    private SharedPreferences prefs;
    private final String defaultFileServerUrl;

    private PreferenceStore(Context context) {
        // The application context is used so the singleton does not hold on to the activity that
        // created it.
        prefs = context.getApplicationContext().getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        // The default URL is read from resources once, at construction.
        defaultFileServerUrl = context.getString(R.string.file_server_url);
    }

    public static PreferenceStore getInstance(Context context) {
        // Once the instance exists, later calls ignore the context they are given.
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public static PreferenceStore getExistingInstance() {
        // Returns null until getInstance(Context) has run.
        return instance;
    }

    public static PreferenceStore getInstance() {
        return instance;
    }

    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        // apply() updates the in-memory values at once and writes them to disk in the background.
        editor.clear().apply();
    }

    /**
     * The document and image server's base URL, without a trailing slash: the stored setting, or
     * the file_server_url resource.
     */
    public String getFileServerUrl() {
        return getString("FILE_SERVER_URL", defaultFileServerUrl);
    }

    public String getUserId() {
        // Returns an empty string, not null, when no user id is stored.
        return getString("USER_ID", "");
    }

    public void setUserId(String userId) {
        putString("USER_ID", userId);
    }


    public void putInt(String key, int i) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, i).apply();
    }


    public int getPetIndex() {
        // -1 means no pet is selected, and getSelectedPetId returns null in that case.
        return getExistingInstance().getInt("PET_INDEX", -1);
    }

    public void setPetIndex(int index) {
        putInt("PET_INDEX", index);
    }


    public void setCompleteYourProfile(Session profile) {
        putObject("COMPLETE_YOUR_PROFILE", profile);
    }


    /**
     * Stores the value the same way as putObject.
     */
    public void putObject2(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, new com.google.gson.Gson().toJson(value)).apply();
    }

    public void putObject(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, new com.google.gson.Gson().toJson(value)).apply();
    }

    public int getInt(String key, int defalut) {
        return prefs.getInt(key, defalut);
    }

    public <T> T getObject(String key, Class<T> cls) {
        Object fromJson;
        try {
            // A missing key reads as an empty string, which Gson turns into null. Malformed JSON
            // is caught and also gives null.
            fromJson = new com.google.gson.Gson().fromJson(this.prefs.getString(key, ""), cls);
        } catch (Exception ex) {
            ex.printStackTrace();
            fromJson = null;
        }
        // wrap turns a primitive class such as int.class into its boxed type so the cast works,
        // and a null result passes through the cast.
        return com.google.gson.internal.Primitives.wrap(cls).cast(fromJson);
    }

    public Map<String, Object> getMap(String key) {
        // An absent key parses as "{}", so this returns an empty map and never null. Gson keeps
        // the keys in their stored order, which the pet index depends on, and numbers in the map
        // come back as Double.
        return (Map<String, Object>) new com.google.gson.Gson().fromJson(this.prefs.getString(key, "{}"), new TypeToken<Map<String, Object>>() {
        }.getType());
    }


    public String getDocumentNextToken(String key) {
        // Every document token lives in one JSON map keyed by id, and the result is null when that
        // id has no token.
        return (String) getMap("PET_DOCUMENT_NEXT_TOKEN").get(key);
    }

    public void putDocumentNextToken(String aId, String nextToken) {
        // This is a read-modify-write of the whole map, and a second token for the same id
        // overwrites the first.
        Map<String, Object> map = getMap("PET_DOCUMENT_NEXT_TOKEN");
        map.put(aId, nextToken);
        putObject("PET_DOCUMENT_NEXT_TOKEN", map);
    }

    public String getReminderNextToken() {
        // Returns null, not an empty string, when no token has been stored.
        return getString("REMINDER_NEXT_TOKEN", (String) null);
    }

    public void setReminderNextToken(String nextToken) {
        putString("REMINDER_NEXT_TOKEN", nextToken);
    }

    public String getString(String key, String defaultVal) {
        return this.prefs.getString(key, defaultVal);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value).apply();
    }

    public boolean isDailyReminderJob() {
        return getBoolean("DAILY_REMINDER_JOB", false);
    }

    public void setDailyReminderJob(boolean isDailyReminderJob) {
        putBoolean("DAILY_REMINDER_JOB", isDailyReminderJob);
    }

    public boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value).apply();
    }


    // Adds each of the comma-separated pet names that is not yet stored and selects the last pet.
    public void addPet(Map<String, Object> pets, String name) {
        // keySet is a live view of pets, so its size below already includes any names added here.
        Set<String> names = pets.keySet();
        if (name != null) {
            if (name.contains(",")) {
                // The parts are not trimmed, so "a, b" stores " b" with its leading space, and an
                // existing name is not added again.
                String[] split = name.split(",");
                int length = split.length;
                for (int i = 0; i < length; i++) {
                    String stringExtra = split[i];
                    if (!names.contains(stringExtra)) {
                        pets.put(stringExtra, new LinkedHashMap<String, Object>());
                    }
                }
            } else {
                if (!names.contains(name)) {
                    pets.put(name, new LinkedHashMap<String, Object>());
                }
            }

        }
        // For example, pets {a} with name "b,c" become keys a, b, c, and PET_INDEX becomes 2. The
        // index points at the last key even when name is null, and an empty map gives -1.
        getExistingInstance().putInt("PET_INDEX", names.size() - 1);
        getExistingInstance().putObject("PET_DATA", pets);
    }



    public Map<String, Object> getPetData() {
        // The map is read and parsed a second time when the first read is non-null.
        return getExistingInstance().getMap("PET_DATA") == null ? new HashMap<>() : getExistingInstance().getMap("PET_DATA");
    }

    // The keys of PET_DATA are the pets' ids, so the selected key is the selected pet's id.
    public String getPetId() {
        return getSelectedPetId();
    }

    public String getSelectedPetId() {
        int petIndex = getPetIndex();
        if (petIndex != -1) {
            // The index is a position in the key order of PET_DATA. An index at or past the number
            // of pets throws ArrayIndexOutOfBoundsException.
            return getExistingInstance().getMap("PET_DATA").keySet().toArray(new String[0])[petIndex];
        }
        return null;
    }

    public String getRecordNextToken(String key) {
        return (String) getMap("PET_RECORD_NEXT_TOKEN").get(key);
    }

    public void putRecordNextToken(String aId, String nextToken) {
        // Works like putDocumentNextToken but uses a separate map, so record and document tokens
        // for the same id do not clash.
        Map<String, Object> map = getMap("PET_RECORD_NEXT_TOKEN");
        map.put(aId, nextToken);
        putObject("PET_RECORD_NEXT_TOKEN", map);
    }
}
