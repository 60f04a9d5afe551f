package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

import database.WordDatabaseHelper;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

/**
 * The keyboard's word store: a table of words (column n()) with how often each was typed
 * (column m()). a is the cursor of the last lookup, b the open database, c its helper, d the
 * keyboard service.
 */
public final class je {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public String m() {
        return "frequency";
    }

    public String n() {
        return "word";
    }

    private String table() {
        return ((KeyboardService) d).getResources().getString(R.string.table_name);
    }

    /** The stored words that start with text, most typed first, into the cursor a. */
    public void g(String text, String set) {
        a = ((SQLiteDatabase) b).rawQuery("SELECT " + n() + " FROM " + table() + " WHERE " + n() + " LIKE ? ORDER BY " + m() + " DESC", new String[]{text + "%"});
    }

    /** How often word was typed; 0 when it is not stored. */
    public int o(String word) {
        try (android.database.Cursor cursor = ((SQLiteDatabase) b).rawQuery("SELECT " + m() + " FROM " + table() + " WHERE " + n() + " = ?", new String[]{word})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Stores that word, typed count times so far, was typed once more. */
    public void p(int count, String word) {
        ((WordDatabaseHelper) c).getWritableDatabase().execSQL("UPDATE " + table() + " SET " + m() + " = ? WHERE " + n() + " = ?", new Object[]{count + 1, word});
    }
}
