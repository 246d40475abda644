/*
 * Reads, updates and deletes Post_table rows through DatabaseHelper instances it creates on
 * demand. openWritable, getAllPosts and deletePost each build a new helper and reassign database,
 * so database refers to whichever was opened last. updatePostUrl uses database as it stands, so
 * one of those calls must come first. deletePost counts the author's posts before removing the
 * post, and removes the author row too when that post is the author's only one.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.model.PostItem;

import java.util.ArrayList;

public class PostDao  {
    public SQLiteDatabase database;
    public DatabaseHelper dbHelper;
    public Context context;



    /**
     * Builds a fresh helper on each call and returns this so that calls can be chained.
     */
    public  PostDao openWritable() {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return  this;
    }

    public int updatePostUrl(long postId, String url) {
        ContentValues args = new ContentValues();
        args.put("url", url);
        // postId is a long, so the concatenated where clause stays numeric. The call returns the
        // number of rows changed, which is 0 when no post has that id.
        return database.update("Post_table", args,
                "_id = " + postId, null);
    }




    public ArrayList<PostItem> getAllPosts() {
        ArrayList<PostItem> allMessageData = new ArrayList<>();
        dbHelper=new DatabaseHelper(context);

        database = dbHelper.getReadableDatabase();
        Cursor cursor = database.query("Post_table", new String[] {"_id", "p_author_name", "hastag","post_url","url","p_aid","p_author_image"}, null, null, null, null, null);
        // moveToFirst returns false on an empty table, so an empty list comes back without
        // entering the loop.
        if (cursor.moveToFirst()) {
            do {
                PostItem md=new PostItem();
                // getColumnIndex searches only the projection passed to query, so every name read
                // here must appear in that array.
                md.id=cursor.getInt(cursor.getColumnIndex("_id"));
                md.authorName=cursor.getString(cursor.getColumnIndex("p_author_name"));
                md.authorId=cursor.getInt(cursor.getColumnIndex("p_aid"));
                md.authorImage=cursor.getString(cursor.getColumnIndex("p_author_image"));
                md.hashtag=cursor.getString(cursor.getColumnIndex("hastag"));
                md.postUrl=cursor.getString(cursor.getColumnIndex("post_url"));
                md.url=cursor.getString(cursor.getColumnIndex("url"));


                allMessageData.add(md);


            } while (cursor.moveToNext());
        }
        cursor.close();




        dbHelper.close();
        Log.d("sizeindatabasehelper","allMessageData: "+allMessageData.size());
        return allMessageData;

    }

    /**
     * Returns the number of Post_table rows deleted for the item's id.
     */
    public Integer deletePost(PostItem item) {

        int a_id=item.authorId;



        ArrayList<PostItem> allMessageData = new ArrayList<>();
        dbHelper=new DatabaseHelper(context);

        database = dbHelper.getReadableDatabase();
        // Loads every post that shares the item's author id; only the count is used below.
        Cursor cursor = database.query("Post_table", new String[] {"_id", "p_author_name", "hastag","post_url","url","p_aid","p_author_image"}, "p_aid=?", new String[]{String.valueOf(a_id)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                PostItem md=new PostItem();


                md.id=cursor.getInt(cursor.getColumnIndex("_id"));
                md.authorName=cursor.getString(cursor.getColumnIndex("p_author_name"));
                md.authorId=cursor.getInt(cursor.getColumnIndex("p_aid"));
                md.authorImage=cursor.getString(cursor.getColumnIndex("p_author_image"));
                md.hashtag=cursor.getString(cursor.getColumnIndex("hastag"));
                md.postUrl=cursor.getString(cursor.getColumnIndex("post_url"));

                md.url=cursor.getString(cursor.getColumnIndex("url"));

                allMessageData.add(md);


            } while (cursor.moveToNext());
        }
        cursor.close();




        dbHelper.close();
        Log.d("sizeindatabasehelper","allMessageData: "+allMessageData.size());



        // last post of this author: remove the author as well
        if (allMessageData.size()==1){
            // For example, an author with three saved posts gives a size of 3 and keeps the author
            // row; an author with one post gives 1 and loses it.
            int authorId=item.authorId;
            openWritable();
            database.delete("autho_table", "_aid= ?", new String[] {String.valueOf(authorId)});
            dbHelper.close();
        }

        // The post is deleted only after the count above, which must still include this post.
        openWritable();
        return database.delete("Post_table", "_id= ?", new String[] {String.valueOf(item.id)});
    }

    public PostDao(Context context) {
        this.context=context;

    }





}
