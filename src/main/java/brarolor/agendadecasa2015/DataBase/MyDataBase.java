/*
 * Keeps two SQLite tables in one database: a feed table of posts that InsertData rewrites in full
 * and getAllData reads back as an array, and a widget table of tasks that InsertDataWidget
 * rewrites with one row per task per day and tarefadoDia queries by day. Both go through one
 * DataBaseHelper, which creates the tables on first use and drops and recreates both when the
 * version rises. Each write method deletes every row of its table before inserting, so a table
 * holds only the last list written. Close closes the shared connection, so the helper reopens it
 * on the next call.
 */
package brarolor.agendadecasa2015.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import brarolor.agendadecasa2015.Propriedades.Atividades;
import brarolor.agendadecasa2015.Propriedades.MyPosts;

public class MyDataBase
{
    /**
     * Shared by every method here; each one asks it for the database, which it opens on first
     * request.
     */
    DataBaseHelper dataBaseHelper;

    public MyDataBase(Context context)
    {
        /* crio um novo databasehelper */

        dataBaseHelper = new DataBaseHelper(context);
    }

    /**
     * Holds the table and column names and the SQL for both tables; the outer methods use these
     * constants directly, so renaming a column here changes every query.
     */
    static class DataBaseHelper extends SQLiteOpenHelper
    {
        /* Aqui se encontram o nome do banco, as colunas da tabela,
           o id e a versão */

        //Variaveis relacionadas a tabela do Feed do AgendadeCasa

        private static final String DATABASE_NAME = "MYDAY";
        private static final String TABLE_NAME = "post_off";
        private static final String UID = "_id";
        private static final String TITLE = "TITLE";
        private static final String LINK = "LINK";
        private static final String DESCRIPTION = "DESCRIPTION";
        private static final String IMAGEURL = "IMAGEURL";
        private static final String DATE = "DATE";
        /**
         * Raising this number makes the helper call onUpgrade on the next open, which drops both
         * tables and erases their rows.
         */
        private static final int DATABASE_VERSION = 3;
        //Comandos para criar e dropar a tabela respectivamente
        private static final String CREATE = "CREATE TABLE" + " " + TABLE_NAME + " (" + UID
                + " " + "INTEGER PRIMARY KEY AUTOINCREMENT," + " " + TITLE + " VARCHAR(255)," + " " + LINK + " VARCHAR(255),"
                + " " + DESCRIPTION + " VARCHAR(255),"
                + " " + IMAGEURL + " VARCHAR(255),"
                + " " + DATE + " VARCHAR(255)" + ");";
        /**
         * IF EXISTS lets the drop succeed even when the table was never created.
         */
        private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

        //Variaveis da tabela do Widget

        private static final String TABLE_NAMEWIDGET = "Widget";
        private static final String UIDWIDGET = "_id";
        private static final String TAREFAS = "TITLE";
        private static final String DIAS = "LINK";
        private static final String DESCRIPTIONWIDGET = "DESCRIPTION";
        //Comandos para criar e dropar a tabela respectivamente
        private static final String CREATEWIDGET = "CREATE TABLE" + " " + TABLE_NAMEWIDGET + " (" + UIDWIDGET
                + " " + "INTEGER PRIMARY KEY AUTOINCREMENT," + " " + TITLE + " VARCHAR(255)," + " " + LINK + " VARCHAR(255),"
                + " " + DESCRIPTION + " VARCHAR(255)" + ");";
        /**
         * Used with DROP_TABLE in onUpgrade so both tables are rebuilt together.
         */
        private static final String DROP_TABLEWIDGET = "DROP TABLE IF EXISTS " + TABLE_NAMEWIDGET;

        public DataBaseHelper(Context context)
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {


            /* É executado quando o banco é criado */

            try
            {

                // The feed table is created first; if this statement throws, the widget table is
                // not created and the exception is dropped.
                db.execSQL(CREATE);

                /* criando a tabela do widget */
                db.execSQL(CREATEWIDGET);
            }
            catch (SQLException ignored)
            {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {

            try
            {
                /* Dropando as tabelas do banco e recriando */

                db.execSQL(DROP_TABLE);
                db.execSQL(DROP_TABLEWIDGET);
                // Reuses onCreate so the rebuilt tables match the current CREATE statements
                // exactly.
                onCreate(db);
            }
            catch (SQLException ignored)
            {
            }
        }
    }

    public void InsertData(List<MyPosts> posts)
    {
        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();

        /* Assim fazendo a tabela é zerada e o conteudo é escrito novamente */

        db.delete(DataBaseHelper.TABLE_NAME, null, null);

        // One ContentValues is reused for every post; each put replaces the same five keys, so
        // each insert carries only the current post's values.
        ContentValues cv = new ContentValues();
        for(MyPosts post : posts)
        {
            cv.put(DataBaseHelper.TITLE, post.getTitle());
            cv.put(DataBaseHelper.LINK, post.getLink());
            cv.put(DataBaseHelper.DESCRIPTION, post.getDescription());
            cv.put(DataBaseHelper.IMAGEURL,post.getImageURL());
            cv.put(DataBaseHelper.DATE,post.getDate());

            db.insert(DataBaseHelper.TABLE_NAME, null , cv);
        }
    }

    /**
     * Returns an empty array, not null, when the table has no rows.
     */
    public MyPosts[] getAllData()
    {

        MyPosts[] posts = null;

        // The order here fixes the cursor indexes read below: 0 is TITLE, 1 LINK, 2 DESCRIPTION, 3
        // IMAGEURL, 4 DATE.
        String[] columms = {DataBaseHelper.TITLE, DataBaseHelper.LINK, DataBaseHelper.DESCRIPTION, DataBaseHelper.IMAGEURL,DataBaseHelper.DATE};

        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();

        Cursor cursor = db.query(DataBaseHelper.TABLE_NAME, columms, null, null, null, null, null);

        ArrayList<MyPosts> buffer = new ArrayList<>();

        while( cursor.moveToNext() )
        {
            MyPosts post = new MyPosts();

            post.setTitle(cursor.getString(0));
            post.setLink(cursor.getString(1));
            post.setDescription(cursor.getString(2));
            post.setImageURL(cursor.getString(3));
            post.setDate(cursor.getString(4));

            buffer.add(post);
        }
        cursor.close();
        posts = buffer.toArray(new MyPosts[buffer.size()]);

        return posts;
    }

    /**
     * A task with days {"A", "B"} becomes two rows with the same title and description, one with
     * LINK "A" and one with LINK "B".
     */
    public void InsertDataWidget(List<Atividades> atividades)
    {
        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();

        /* Assim fazendo a tabela é zerada e o conteudo é escrito novamente */

        db.delete(DataBaseHelper.TABLE_NAMEWIDGET, null, null);

        ContentValues cv = new ContentValues();
        for(Atividades at : atividades)
        {

            for(String dia:at.getDias())
            {
                cv.put(DataBaseHelper.TITLE, at.getTarefas());
                cv.put(DataBaseHelper.LINK, dia);
                cv.put(DataBaseHelper.DESCRIPTION, at.getDescription());

                db.insert(DataBaseHelper.TABLE_NAMEWIDGET, null , cv);
            }

        }
    }

    /**
     * Looks up the widget rows whose LINK column equals the given day.
     */
    public Atividades tarefadoDia(String visao)
    {
        Atividades atividades = new Atividades();

        String[] columms = {DataBaseHelper.TITLE, DataBaseHelper.LINK, DataBaseHelper.DESCRIPTION};
        String[] argumentos = new String[]{visao};

        // The day is bound as an argument rather than joined into the SQL, so quotes in it do not
        // change the query.
        String criteriosselecao = DataBaseHelper.LINK+" =?";

        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();

        Cursor cursor = db.query(DataBaseHelper.TABLE_NAMEWIDGET, columms, criteriosselecao, argumentos, null, null, null);

        while( cursor.moveToNext() )
        {
            // When several rows match, each overwrites the fields set by the previous one, so the
            // result holds the last row read.
            atividades.setTarefas(cursor.getString(cursor.getColumnIndex(DataBaseHelper.TITLE)));
            atividades.setDias(new String[]{cursor.getString(cursor.getColumnIndex(DataBaseHelper.LINK))});
            atividades.setDescription(cursor.getString(cursor.getColumnIndex(DataBaseHelper.DESCRIPTION)));
        }

        // With no match, only the title is set to the day-off text; the other fields keep whatever
        // the Atividades constructor gives them.
        if (cursor.getCount() == 0)
        {
            atividades.setTarefas("Dia de folga");
        }
        cursor.close();

        return atividades;
    }

    /**
     * getReadableDatabase opens the connection if it is closed, and this then closes it.
     */
    public void Close()
    {
        /* Caso a base de dados exista e ta aberta, então ela deve ser fechada */

        SQLiteDatabase db = dataBaseHelper.getReadableDatabase();
        if((db != null) && (db.isOpen()))
            db.close();
    }
}
