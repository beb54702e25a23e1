package app.aipcastpaul.android.base

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's local store: for now the bookmark mark of each post. */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE bookmarks (post_id TEXT PRIMARY KEY, bookmarked INTEGER NOT NULL)")
    }

    // Version 1 is the only schema so far.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun bookmarkDao() = BookmarkDao()

    inner class BookmarkDao {
        /** Writes add as the bookmark mark of each post id. */
        fun updateBookmarks(postIds: List<String>, add: Int) {
            for (postId in postIds) {
                writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO bookmarks (post_id, bookmarked) VALUES (?, ?)",
                    arrayOf<Any>(postId, add)
                )
            }
        }
    }
}
