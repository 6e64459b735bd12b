/*
 * Holds one verse's number, sholak text, saying text and chapter title, and lets Android flatten
 * it into a Parcel so a list of verses can travel in an Intent extra; CREATOR rebuilds an instance
 * by reading the four fields in the same order that writeToParcel writes them.
 */
package com.lordario.bhagwatgita.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One verse of a chapter. Parcelable, so Saying gets the whole list in the "sholakarray" extra.
 */
public class Geeta implements Parcelable {
    /**
     * Reads id, sholak, saying and chapter in exactly the order writeToParcel writes them;
     * changing the order on one side only shifts every later field, so an int would be read where
     * a string was written.
     */
    public static final Creator<Geeta> CREATOR = new Creator<Geeta>() {
        @Override
        public Geeta createFromParcel(Parcel in) {
            Geeta geeta = new Geeta();
            geeta.id = in.readInt();
            geeta.sholak = in.readString();
            geeta.saying = in.readString();
            geeta.chapter = in.readString();
            return geeta;
        }

        @Override
        public Geeta[] newArray(int size) {
            return new Geeta[size];
        }
    };

    private int id;
    private String sholak;
    private String saying;
    private String chapter;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSholak() {
        return sholak;
    }

    public void setSholak(String sholak) {
        this.sholak = sholak;
    }

    public String getSaying() {
        return saying;
    }

    public void setSaying(String saying) {
        this.saying = saying;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(sholak);
        dest.writeString(saying);
        dest.writeString(chapter);
    }
}
