package com.syvator.Api.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Participant_ implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("cover_2x")
    @Expose
    private String cover2x;

    @SerializedName("video")
    @Expose
    private String video;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover2x() {
        return cover2x;
    }

    public String getVideo() {
        return video;
    }

    protected Participant_(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        cover2x = in.readString();
        video = in.readString();
    }

    public static final Creator<Participant_> CREATOR = new Creator<Participant_>() {
        @Override
        public Participant_ createFromParcel(Parcel in) {
            return new Participant_(in);
        }

        @Override
        public Participant_[] newArray(int size) {
            return new Participant_[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(cover2x);
        dest.writeString(video);
    }
}
