/*
 * View contract the participants presenter drives: progress indicator, list data and content
 * visibility.
 */
package com.syvator.UI.Participants;

import com.syvator.Api.Models.Participant;

import java.util.List;

public interface IParticipantsView {

    void showProgressBar();
    void hideProgressBar();
    void setData(List<Participant> participantList);
    void showData();
    void hideData();

}
