/*
 * Opens the SQLite file InTackDownalod.DB at version 1 and creates two tables on first open:
 * Post_table for saved posts and autho_table for authors. A post row points to its author through
 * p_aid, which PostDao compares with _aid. No foreign key is declared, so keeping the two tables
 * consistent falls to PostDao.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static int DATABASE_VERSION = 1;
    private final static String DATABASE_NAME = "InTackDownalod.DB";




    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // url holds the JSON media list that PostAdapter and DeleteConfirmListener parse; post_url
        // is stored as a separate column.
        String Post_table = "create table Post_table" +
                "(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "p_author_name TEXT," +
                "p_author_image TEXT," +
                "hastag TEXT," +
                "post_url TEXT," +
                "url TEXT," +
                "p_aid INTEGER" + ");";
        database.execSQL(Post_table);

        String autho_table = "create table autho_table" +
                "(" +
                "_aid INTEGER PRIMARY KEY AUTOINCREMENT," +
                "author_name TEXT," +
                "author_url TEXT," +
                "author_image TEXT" + ");";


        database.execSQL(autho_table);



    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {


    }


}
