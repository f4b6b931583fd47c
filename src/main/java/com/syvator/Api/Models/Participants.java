/*
 * Wraps the participant list returned by the participants endpoint, so Gson can fill it from the
 * "participants" key. It is also a Parcelable, so it can be passed between Android components. The
 * parcel holds only the list. writeToParcel writes it with writeList, and the Parcel constructor
 * reads it back with readList in the same order. CREATOR calls that constructor when rebuilding.
 */
package com.syvator.Api.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Participants implements Parcelable{

    @SerializedName("participants")
    @Expose
    private List<Participant> participants = new ArrayList<Participant>();

    /**
     *
     * @return
     * The participants
     */
    public List<Participant> getParticipants() {
        return participants;
    }

    /**
     *
     * @param participants
     * The participants
     */
    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public Participants() {
    }

    protected Participants(Parcel in) {
        participants = new ArrayList<Participant>();
        // A fresh ArrayList is needed because readList appends into the given list; elements are
        // rebuilt with Participant's class loader.
        in.readList(participants, Participant.class.getClassLoader());
    }

    public static final Creator<Participants> CREATOR = new Creator<Participants>() {
        @Override
        public Participants createFromParcel(Parcel in) {
            return new Participants(in);
        }

        @Override
        public Participants[] newArray(int size) {
            return new Participants[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(participants);
    }
}
