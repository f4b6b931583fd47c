package com.syvator.Api.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Participant implements Parcelable {

    @SerializedName("participant")
    @Expose
    private Participant_ participant;

    /**
     *
     * @return
     * The participant
     */
    public Participant_ getParticipant() {
        return participant;
    }

    protected Participant(Parcel in) {
        participant = in.readParcelable(Participant_.class.getClassLoader());
    }

    public static final Creator<Participant> CREATOR = new Creator<Participant>() {
        @Override
        public Participant createFromParcel(Parcel in) {
            return new Participant(in);
        }

        @Override
        public Participant[] newArray(int size) {
            return new Participant[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(participant, flags);
    }
}
