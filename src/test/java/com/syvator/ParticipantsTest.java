package com.syvator;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;
import com.syvator.Api.Models.Participant_;
import com.syvator.Api.Models.Participants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Participants goes through a Parcel and comes back whole. */
@RunWith(RobolectricTestRunner.class)
public class ParticipantsTest {

    @Test
    public void parcelsWithItsList() {
        Participants sent = new Gson().fromJson("{\"participants\":[{\"participant\":{\"id\":7,\"name\":\"Ana\","
                + "\"cover_2x\":\"c.jpg\",\"video\":\"v.mp4\"}},{\"participant\":{\"id\":8}}]}", Participants.class);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Participants back = Participants.CREATOR.createFromParcel(parcel);

        assertEquals(2, back.getParticipants().size());
        Participant_ first = back.getParticipants().get(0).getParticipant();
        assertEquals(Integer.valueOf(7), first.getId());
        assertEquals("Ana", first.getName());
        assertEquals("c.jpg", first.getCover2x());
        assertEquals("v.mp4", first.getVideo());
        assertEquals(Integer.valueOf(8), back.getParticipants().get(1).getParticipant().getId());
    }
}
