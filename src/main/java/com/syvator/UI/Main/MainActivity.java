package com.syvator.UI.Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.syvator.Api.Models.Participant_;
import com.syvator.R;
import com.syvator.UI.Participants.ParticipantsFragment;
import com.syvator.UI.Profile.ProfileActivity;

import io.fabric.sdk.android.Fabric;

/**
 * Hosts the participants list and carries out its vote and video actions through MainPresenter.
 */
public class MainActivity extends AppCompatActivity implements IMainView, ParticipantsFragment.OnParticipantsListener {

    private MainPresenter mPresenter;
    private ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Fabric.with(this, new Crashlytics());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mPresenter = new MainPresenter(this);
        loader = (ProgressBar) findViewById(R.id.loader);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ParticipantsFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_profile) {
            startActivity(new Intent(MainActivity.this, ProfileActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSimpleMessage(String message) {
        Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoader() {
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        loader.setVisibility(View.GONE);
    }

    @Override
    public void videoAction(Participant_ participant_) {
        mPresenter.setVideoAction(participant_);
    }

    @Override
    public void voteAction(Participant_ participant_) {
        mPresenter.setVoteAction(participant_);
    }
}
