/*
 * Runs a household survey form for field staff and, while the screen is in the foreground, uploads
 * stored family-member records in the background. Zone and team come from the session and a fixed
 * value, and the team-member list comes from a string array. Sector and plot choices are filtered
 * from rows of a CSV asset, and picking a plot either looks up its owner or, for "Other", asks for
 * an address. A valid form is passed as extras to AddFamilyMemberActivity, and its result resets
 * the form. A handler tick every 15 seconds sends or deletes one stored record; separately, a Play
 * Core check can start an immediate app update.
 */
package com.app.gmcapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.app.gmcapp.R;
import com.app.gmcapp.adapter.DialogListAdapter;
import com.app.gmcapp.database.DatabaseHelper;
import com.app.gmcapp.databinding.ActivityHomeBinding;
import com.app.gmcapp.model.SectorData;
import com.app.gmcapp.model.responsemodel.AddMemberResponseModel;
import com.app.gmcapp.model.responsemodel.FamilyMemberDetails;
import com.app.gmcapp.model.responsemodel.LoginResponseModel;
import com.app.gmcapp.rest.APIRequest;
import com.app.gmcapp.rest.ResponseCallback;
import com.app.gmcapp.utility.CSVFileReader;
import com.app.gmcapp.utility.Constant;
import com.app.gmcapp.utility.Helper;
import com.app.gmcapp.utility.SessionManager;
import com.app.gmcapp.utility.SnackBar;
import com.app.gmcapp.utility.ValidationUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements DialogListAdapter.OnItemClick {

    /**
     * Created in inAppUpdate and used again by the install listener, the snackbar action and
     * onDestroy.
     */
    AppUpdateManager appUpdateManager;
    /**
     * Created when the activity is constructed, so posted runnables run on the main thread, where
     * they can start AsyncTasks and touch the views.
     */
    Handler handler = new Handler();
    /**
     * Holds the current sync tick so that run() can post itself again and onPause/onDestroy can
     * cancel it.
     */
    Runnable runnable;
    /**
     * Delay between sync ticks in milliseconds (15 seconds), used for both the first post and each
     * repost.
     */
    int delay = 15000;
    /**
     * Set to this in onCreate and handed to the plot list dialog, which calls back into
     * setItemClick.
     */
    DialogListAdapter.OnItemClick onItemClick;
    private ActivityHomeBinding mBinding;
    private SessionManager sessionManager;
    private View snakBarView;
    /**
     * Backing lists for the spinners and the plot dialog; an adapter position i maps to list index
     * i, so index 0 is the placeholder entry where one exists.
     */
    private List<String> zone = null;
    private List<String> team = null;
    private List<String> teamMember = null;
    private List<String> plot = null;
    private List<String> villages = null;
    private APIRequest apiRequest;
    /**
     * Current form selections, each rebuilt by the spinner listeners or setItemClick; an empty
     * string means "not chosen", which is what checkValidation rejects.
     */
    private String strZone = "";
    private String strTeam = "";
    private String strTeamMember = "";
    private String strPlot = "";
    private String strVillage = "";
    /**
     * Filled by getOwnerName for a listed plot and cleared for "Select" and "Other"; sent to the
     * next screen even when empty.
     */
    private String strOwnerName = "";
    private AppCompatTextView tvPlot;

    /**
     * Rows parsed from the CSV asset; every sector, plot and owner lookup scans this whole list.
     */
    List<SectorData> sectorData;
    /**
     * True after AddFamilyMemberActivity reports Family_Data; the next sync tick deletes a stored
     * record instead of uploading one, and deleteData resets it.
     */
    Boolean familyData = false;
    /**
     * The record whose upload is in flight, or null when none is; a non-null value stops
     * GetPersonInfo from starting a second upload.
     */
    private FamilyMemberDetails familyMemberDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        onItemClick = this;
        // Must run before initData, because the sector and plot builders iterate sectorData.
        getCsvFileData();
        initData();
        inAppUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the sync timer each time the screen returns; onPause cancels it, so only one tick
        // chain runs while visible.
        checkDataSync();
    }

    private void getCsvFileData() {
        try {
            // Reads the CSV from the app's assets; if opening or reading fails, the exception is
            // only printed and sectorData keeps its previous value.
            InputStream stream = getAssets().open("Sectordata.csv");

            CSVFileReader reader = new CSVFileReader(stream);
            sectorData = reader.read();

            Log.e("Secotr size", "" + sectorData.size());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private void checkDataSync() {
        // The assignment inside the call stores the Runnable in the field before it is posted,
        // which run() needs for reposting itself.
        handler.postDelayed(runnable = new Runnable() {
            public void run() {

                if (Helper.isCheckInternet(HomeActivity.this)) {
                    Log.e("Yes", "PeriodicWork in BackGround");
                    // A fresh task is created on each tick because an AsyncTask instance can be
                    // executed only once.
                    new GetPersonInfo().execute();
                } else {
                    Log.e("No", "PeriodicWork in BackGround");
                }
                // Reposted whether or not the device is online, so an offline tick only skips that
                // upload and retries 15 seconds later.
                handler.postDelayed(runnable, delay);
            }
        }, delay);
    }

    private void initData() {
        mBinding.setHomeActivity(this);
        sessionManager = new SessionManager(this);
        snakBarView = findViewById(android.R.id.content);

        // Assumes a logged-in user whose data is stored in the session; the session's UPHC value
        // is read but replaced right after.
        LoginResponseModel loginResponseModel = sessionManager.getUserData();
        strTeam = loginResponseModel.getUphc();
        strZone = loginResponseModel.getZone();

        // team is fixed regardless of the user's UPHC
        strTeam = "UPHC SECTOR-2";
        // The zone and team builders read strZone and strTeam set above; setPlotNumberData assigns
        // tvPlot, which setItemClick needs before any sector callback arrives.
        setToolBar();
        setZoneData();
        setTeamData();
        setTeamMemberData();
        setSectorNoVillageNameData();
        setPlotNumberData();
        mBinding.edtTotalFamilyMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Add button is shown only while the total-family-member field has text;
                // checkValidation tests the same field again on submit.
                if (s.length() > 0) {
                    mBinding.btnAdd.setVisibility(View.VISIBLE);
                } else {
                    mBinding.btnAdd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Resets the form after a successful add; the rebuilt adapters start at their first entry, so
     * the team-member and sector listeners clear their selections to empty.
     */
    private void refreshData() {
        mBinding.edtTotalFamilyMember.setText("");
        mBinding.edtAddress.setText("");
        // Only the label is reset here; strPlot is cleared by setItemClick("Select") when the
        // rebuilt sector spinner reports position 0.
        tvPlot.setText("Select");
        setToolBar();
        setZoneData();
        setTeamData();
        setTeamMemberData();
        setSectorNoVillageNameData();
        setPlotNumberData();

    }

    @Override
    public void setItemClick(String plotName) {
        Helper.hideList();
        // The plot list starts with "Other", not "Select", so this branch is how
        // villageNameItemSelect clears a plot chosen in another sector.
        if (plotName.equalsIgnoreCase("Select")) {
            strPlot = "";
            tvPlot.setText(plotName);
            strOwnerName = "";
            mBinding.edtAddress.setText("");
            mBinding.edtAddress.setVisibility(View.GONE);
            mBinding.tvAddress.setVisibility(View.GONE);

        } else if (plotName.equalsIgnoreCase("Other")) {

            strPlot = plotName;
            tvPlot.setText(plotName);
            strOwnerName = "";
            mBinding.edtAddress.setText("");
            mBinding.edtAddress.setVisibility(View.VISIBLE);
            mBinding.tvAddress.setVisibility(View.VISIBLE);
        } else {
            strPlot = plotName;
            tvPlot.setText(plotName);
            getOwnerName();
            mBinding.edtAddress.setVisibility(View.GONE);
            mBinding.tvAddress.setVisibility(View.GONE);
            mBinding.edtAddress.setText("");
        }
    }

    /**
     * Removes one stored record off the main thread; it is used both after a successful upload and
     * when the add screen reports that its record was already handled.
     */
    private void deleteData(final FamilyMemberDetails familyMemberInfo) {
        class DeleteTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseHelper.getInstance(getApplicationContext())
                        .getAppDatabase()
                        .familyMemberDao()
                        .delete(familyMemberInfo);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the main thread after the delete, so the next tick goes back to
                // uploading the remaining records.
                familyData = false;
            }
        }
        DeleteTask task = new DeleteTask();
        task.execute();
    }


    private void setToolBar() {
        mBinding.toolbar.tvToolbarTitle.setText("GMC Covid-19");
        mBinding.toolbar.llToolbarRight.setVisibility(View.VISIBLE);
        mBinding.toolbar.ivToolbarRight.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_logout));
        mBinding.toolbar.ivToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout clears only the login flag, opens the login screen and finishes this
                // activity; other session data is left as it is.
                sessionManager.saveBooleanValue(Constant.SM_IS_LOGIN, false);
                startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    private void setZoneData() {
        zone = new ArrayList<>();
        zone.clear();
        // The zone list holds only the session zone and the spinner is disabled, so the shown
        // value cannot be changed here.
        zone.add(strZone);

        AppCompatTextView tvTitle = mBinding.clZone.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_select_zone));

        Spinner spinner = mBinding.clZone.findViewById(R.id.spinner);
        spinner.setEnabled(false);
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (this, R.layout.spinner_item_layout, zone);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(zoneItemSelect);
    }

    private void setTeamData() {
        AppCompatTextView tvTitle = mBinding.clTeam.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_team));

        // Like the zone, the team spinner holds one fixed entry and is disabled.
        Spinner spinner = mBinding.clTeam.findViewById(R.id.spinner);
        mBinding.clTeam.setClickable(false);


        spinner.setEnabled(false);
        team = new ArrayList<>();
        team.clear();
        team.add(strTeam);


        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, team);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(teamItemSelect);
    }

    private void setTeamMemberData() {
        // Arrays.asList gives a fixed-size list backed by the resource array; index 0 is treated
        // by teamMemberItemSelect as "nothing chosen".
        teamMember = Arrays.asList(getResources().getStringArray(R.array.teamMember));

        AppCompatTextView tvTitle = mBinding.clTeamMemberName.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_team_member_name));

        Spinner spinner = mBinding.clTeamMemberName.findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, teamMember);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(teamMemberItemSelect);
    }

    /**
     * Builds "Select" plus each distinct sector of CSV rows whose UPHC matches strTeam ignoring
     * case, in first-seen order. For rows (UPHC SECTOR-2, A), (UPHC SECTOR-2, A), (UPHC SECTOR-1,
     * B), (uphc sector-2, C) the list is Select, A, C.
     */
    private void setSectorNoVillageNameData() {
        AppCompatTextView tvTitle = mBinding.clSectorNoVillageName.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_sector_no_village_name));

        Spinner spinner = mBinding.clSectorNoVillageName.findViewById(R.id.spinner);

        villages = new ArrayList<>();
        villages.clear();
        villages.add("Select");

        if (!strTeam.equalsIgnoreCase("")) {

            for (SectorData sectorRow : sectorData) {

                if (sectorRow.getUPHC().equalsIgnoreCase(strTeam)) {

                    // The duplicate check is exact, unlike the case-insensitive UPHC match, so
                    // sectors that differ only in case are both listed.
                    if (!villages.contains(sectorRow.getSector())) {
                        villages.add(sectorRow.getSector());
                    }
                }
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, villages);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(villageNameItemSelect);
    }

    /**
     * Builds "Other" plus each distinct plot number in the chosen team and sector. With no sector
     * chosen strVillage is empty, so the list is just Other unless some row has an empty sector.
     */
    private void setPlotNumberData() {
        AppCompatTextView tvTitle = mBinding.clPlotNumber.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_plot_number));

        // The plot field is a text view that opens a list dialog rather than a Spinner; it must be
        // assigned before setItemClick runs.
        tvPlot = mBinding.clPlotNumber.findViewById(R.id.spinner);
        plot = new ArrayList<>();
        plot.clear();

        plot.add("Other");

        for (SectorData sectorRow : sectorData) {

            if (sectorRow.getUPHC().equalsIgnoreCase(strTeam)) {
                if (sectorRow.getSector().equalsIgnoreCase(strVillage)) {
                    if (!plot.contains(sectorRow.getPlot_number())) {
                        plot.add(sectorRow.getPlot_number());
                    }
                }
            }
        }


        tvPlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the plot field when clicked, so it always shows the list
                // built by the latest setPlotNumberData call.
                Helper.showListDialog(HomeActivity.this, "Select Plot Number", plot, onItemClick);

            }
        });


    }

    /**
     * Scans all rows and keeps the owner of the last row that matches team, sector and plot; if
     * none matches, strOwnerName keeps its old value.
     */
    private void getOwnerName() {


        for (SectorData sectorRow : sectorData) {

            if (sectorRow.getUPHC().equalsIgnoreCase(strTeam)) {
                if (sectorRow.getSector().equalsIgnoreCase(strVillage) && sectorRow.getPlot_number().equalsIgnoreCase(strPlot)) {
                    strOwnerName = sectorRow.getOwner_Name();
                }
            }
        }

    }

    /*ITEM SELECT*/
    private AdapterView.OnItemSelectedListener zoneItemSelect = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Log.e("POS", "" + i);
            // The zone list has one entry, so only position 0 is ever reported and strZone keeps
            // the session value.
            if (i > 0) {
                strZone = zone.get(i);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };
    private AdapterView.OnItemSelectedListener teamItemSelect = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Log.e("POS", "" + i);
            if (i > 0) {
                strTeam = team.get(i);
            }
            // Runs on every selection, including the first report after layout, so the sector list
            // is rebuilt from the current strTeam each time.
            setSectorNoVillageNameData();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };
    private AdapterView.OnItemSelectedListener teamMemberItemSelect = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Log.e("POS", "" + i);
            if (i > 0) {
                strTeamMember = teamMember.get(i);
            }
            // Position 0 is the array's placeholder, so choosing it clears the member and makes
            // validation ask for one again.
            if (i == 0) {
                strTeamMember = "";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    private AdapterView.OnItemSelectedListener villageNameItemSelect = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            if (i > 0) {
                strVillage = villages.get(i);
            }
            // Position 0 is "Select"; clearing strVillage leaves only Other in the rebuilt plot
            // list.
            if (i == 0) {
                strVillage = "";
            }
            // A plot picked in another sector no longer applies.
            setItemClick("Select");
            // Rebuilt after the reset so the plot dialog lists only plots of the newly chosen
            // sector.
            setPlotNumberData();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Checks the fields in screen order and stops at the first one that is missing, showing only
     * that one message, so a form with several gaps is reported one field at a time.
     */
    private boolean checkValidation() {

        if (ValidationUtils.isEmpty(strZone)) {
            SnackBar.showValidationError(this, snakBarView, getString(R.string.msg_select_zone));
            return false;
        } else if (ValidationUtils.isEmpty(strTeam)) {
            SnackBar.showValidationError(this, snakBarView, getString(R.string.msg_select_team));
            return false;
        } else if (ValidationUtils.isEmpty(strTeamMember)) {
            SnackBar.showValidationError(this, snakBarView, getString(R.string.msg_select_team_member));
            return false;
        } else if (ValidationUtils.isEmpty(strVillage)) {
            SnackBar.showValidationError(this, snakBarView, getString(R.string.msg_select_sector_no));
            return false;
        } else if (ValidationUtils.isEmpty(strPlot)) {
            SnackBar.showValidationError(this, snakBarView, getString(R.string.msg_select_plot_no));
            return false;
        } else if (mBinding.edtAddress.getVisibility() == View.VISIBLE && ValidationUtils.isEmpty(mBinding.edtAddress.getText().toString())) {
            SnackBar.showValidationError(this, snakBarView, getString(R.string.msg_enter_address));
            return false;
        } else if (ValidationUtils.isEmpty(mBinding.edtTotalFamilyMember.getText().toString())) {
            SnackBar.showValidationError(this, snakBarView, getString(R.string.msg_enter_total_family_member));
            return false;
        }
        return true;
    }

    /*OPEN ADD FAMILY MEMBER*/
    public void openAddFamilyMember() {
        // Passes the form values as extras; request code 1006 is the one onActivityResult matches
        // to reset the form.
        if (checkValidation()) {
            Intent intent = new Intent(this, AddFamilyMemberActivity.class);
            intent.putExtra(Constant.KEY_OWNER_NAME, strOwnerName);
            intent.putExtra(Constant.KEY_ZONE, strZone);
            intent.putExtra(Constant.KEY_TEAM, strTeam);
            intent.putExtra(Constant.KEY_TEAM_MEMBER, strTeamMember);
            intent.putExtra(Constant.KEY_SECTOR_NO, strVillage);
            intent.putExtra(Constant.KEY_PLOT_NO, strPlot);
            intent.putExtra(Constant.KEY_ADDRESS, mBinding.edtAddress.getText().toString());
            intent.putExtra(Constant.KEY_TOTAL_FAMILY_MEMBER, mBinding.edtTotalFamilyMember.getText().toString());
            startActivityForResult(intent, 1006);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1025 is the request code passed to startUpdateFlowForResult in inAppUpdate; a failed or
        // cancelled update only shows a toast and a log line.
        if (requestCode == 1025) {
            switch (resultCode) {
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    if (resultCode == Activity.RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", "" + resultCode);
                    }
                    break;
                case Activity.RESULT_OK:
                    if (resultCode != Activity.RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", "" + resultCode);
                    }
                    break;
                default:

            }
        }


        // For a completed add, the extras set the familyData flag and the success message, and the
        // form is reset for the next household.
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK && data != null) {
            familyData = data.getBooleanExtra("Family_Data", false);
            String msg = data.getStringExtra("Msg");
            SnackBar.showSuccess(this, snakBarView, msg);

            refreshData();
        }
    }


    /**
     * Queries Play for update info; if an update is available and the immediate type is allowed,
     * the full-screen update flow starts with request code 1025. A SendIntentException leaves the
     * app running on the current version.
     */
    private void inAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                    @Override
                    public void onSuccess(AppUpdateInfo appUpdateInfo) {
                        SnackBar.showSuccess(HomeActivity.this, snakBarView, "New Version AVAILABLE= 2");
                        Log.e("AVAILABLE_VERSION_CODE", "" + appUpdateInfo.availableVersionCode());
                        SnackBar.showSuccess(HomeActivity.this, snakBarView, "AVAILABLE_VERSION_CODE  = " + appUpdateInfo.availableVersionCode());
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            try {
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, HomeActivity.this, 1025);
                            } catch (IntentSender.SendIntentException e) {
                                // update flow could not be started; ignored
                            }
                        }
                    }
                });
        // Registered here and unregistered in onDestroy, so download progress is reported only
        // while this activity exists.
        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    InstallStateUpdatedListener installStateUpdatedListener = state -> {
        // Only the DOWNLOADED state needs user action; every other status is just logged.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        } else
            Log.e("UPDATE", "Not downloaded yet");
    };

    /**
     * The indefinite snackbar stays until acted on; its Restart action calls completeUpdate, which
     * installs the downloaded update and restarts the app.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                "Update almost finished!",
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Restart", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(
                getResources().getColor(R.color.green));
        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending tick; a task that has already started still delivers its result.
        handler.removeCallbacks(runnable);
        appUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    @Override
    protected void onPause() {
        // Stops the sync loop while the screen is not in the foreground; onResume starts a new
        // one.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    /**
     * Handles the answer to saveFamilyDataAPICALL; the record is deleted only when the status
     * equals "success" ignoring case.
     */
    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(Object response) {
            if (response != null && response instanceof AddMemberResponseModel) {
                AddMemberResponseModel addMemberResponseModel = (AddMemberResponseModel) response;
                if (addMemberResponseModel.getStatus().equalsIgnoreCase("success")) {
                    // deleteData takes the record before the field is cleared on the next line, so
                    // the delete still targets the uploaded row.
                    deleteData(familyMemberDetails);
                }
            }
            // Cleared on every response, so the next tick may send again; after a non-success
            // status the same row is still stored and is sent again.
            familyMemberDetails = null;
        }

        @Override
        public void ResponseFailCallBack(Object response) {
            // A failed call keeps the stored row and only clears the in-flight marker, so the row
            // is retried on the next tick.
            familyMemberDetails = null;

        }
    };

    /**
     * Each tick sends one stored record: the last element getAll() returns, unless an earlier upload
     * still awaits its answer. The row is removed only after the server reports success, so a
     * failed or offline upload is retried on a later tick.
     */
    class GetPersonInfo extends AsyncTask<Void, Void, List<FamilyMemberDetails>> {

        @Override
        protected List<FamilyMemberDetails> doInBackground(Void... voids) {
            // The read runs off the main thread; the returned list is handled in onPostExecute.
            return DatabaseHelper.getInstance(getApplication())
                    .getAppDatabase()
                    .familyMemberDao()
                    .getAll();
        }

        @Override
        protected void onPostExecute(List<FamilyMemberDetails> personList) {
            super.onPostExecute(personList);
            Log.e("Size", "" + personList.size());
            // familyData comes from the "Family_Data" extra returned by AddFamilyMemberActivity:
            // the form posted the member and also stored it, so the stored copy is deleted.
            // deleteData sets it back to false once its delete has finished.
            if (familyData && personList.size() != 0) {
                // Takes the same last element that an upload would send, so no upload happens on
                // this tick.
                deleteData(personList.get(personList.size() - 1));
            } else if (personList.size() != 0 && familyMemberDetails == null) {
                saveFamilyDataAPICALL(personList.get(personList.size() - 1));
            }
        }
    }

    /**
     * Maps one stored record to the server's form fields and sends it; the parameter hides the
     * field of the same name, which is set at the end.
     */
    private void saveFamilyDataAPICALL(FamilyMemberDetails familyMemberDetails) {
        apiRequest = new APIRequest();
        HashMap<String, String> params = new HashMap<>();
        params.put("zone", familyMemberDetails.getStrZone());
        params.put("team", familyMemberDetails.getStrTeam());
        params.put("team_member_name", familyMemberDetails.getStrTeamMember());
        params.put("sector_no", familyMemberDetails.getStrSectorNoVillageName());
        params.put("plot_no", familyMemberDetails.getStrPlotNo());
        params.put("total_family_member", familyMemberDetails.getTotalFamilyMember());

        params.put("name", familyMemberDetails.getStrName());
        params.put("is_tenent", familyMemberDetails.getIsTenet());
        params.put("age", familyMemberDetails.getStrAge());
        params.put("sex", familyMemberDetails.getStrSex());
        params.put("mobile_no", familyMemberDetails.getStrMobileNumber());
        params.put("fever", familyMemberDetails.getFever());
        params.put("fever_date", familyMemberDetails.getFeverFromDate());

        params.put("cold", familyMemberDetails.getCold());
        params.put("cold_date", familyMemberDetails.getColdFromDate());

        params.put("cough", familyMemberDetails.getCough());
        params.put("cough_date", familyMemberDetails.getCoughFromDate());

        params.put("breathing_difficulties", familyMemberDetails.getBreathingDifficulties());
        params.put("breathing_difficulties_date", familyMemberDetails.getBreathingDifficultiesFromDate());
        params.put("hypertension", familyMemberDetails.getHyperTension());
        params.put("diabetes", familyMemberDetails.getDiabetes());
        params.put("pregnant_lady", familyMemberDetails.getPregnantLady());
        params.put("heart_problem", familyMemberDetails.getHeartProblem());
        params.put("asthma", familyMemberDetails.getAsthma());
        params.put("current_dates", familyMemberDetails.getStrDate());
        params.put("other_plot_address", familyMemberDetails.getAddress());
        params.put("pregnancy_month", familyMemberDetails.getPregnancyMonth());
        // Age must be a whole number: an empty or non-numeric value throws NumberFormatException
        // here, before the field is set and before any request is sent.
        int age = Integer.parseInt(familyMemberDetails.getStrAge());
        // The two flags are derived from age: 5 gives is_child yes and senior_citizen No, 6 gives
        // both No, 60 gives senior_citizen No and 61 gives yes.
        if (age <= 5) {
            params.put("is_child", "yes");
        } else {
            params.put("is_child", "No");
        }
        if (age > 60) {
            params.put("senior_citizen", "yes");
        } else {
            params.put("senior_citizen", "No");
        }

        // Set before the request so the callback knows which row to delete and ticks in between
        // skip uploading.
        this.familyMemberDetails = familyMemberDetails;

        apiRequest.saveFamilyApiData(params, responseCallback);
    }

    @Override
    protected void onStop() {
        // Runs every time the activity stops, including when another full-screen activity covers
        // it, not only when it finishes.
        super.onStop();
        Helper.deleteCache(getApplicationContext());
    }
}
