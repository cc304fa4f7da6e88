/*
 * Collects one household member's details and symptom answers on a form, checks them, then writes
 * them to the local database, sends them to the server, or both. Survey context (zone, team, plot,
 * address, family size, owner name) arrives as intent extras read in init. Every spinner listener
 * copies its chosen option into a string field, with the prompt at position 0 mapped to "".
 * checkValidation reads those fields and the text boxes in a fixed order. The save and submit
 * handlers then start saveDataInDB and/or saveFamilyDataAPICALL, and only the server callback
 * closes the screen with a result.
 */
package com.app.gmcapp.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.app.gmcapp.R;
import com.app.gmcapp.database.DatabaseHelper;
import com.app.gmcapp.databinding.ActivityAddFamilyMemberBinding;
import com.app.gmcapp.model.responsemodel.AddMemberResponseModel;
import com.app.gmcapp.model.responsemodel.FamilyMemberDetails;
import com.app.gmcapp.rest.APIRequest;
import com.app.gmcapp.rest.ResponseCallback;
import com.app.gmcapp.utility.Constant;
import com.app.gmcapp.utility.Helper;
import com.app.gmcapp.utility.SnackBar;
import com.app.gmcapp.utility.ValidationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class AddFamilyMemberActivity extends AppCompatActivity {

    /**
     * Binding for activity_add_family_member, created in onCreate; every view lookup in this class
     * goes through it, so it must exist before init runs.
     */
    private ActivityAddFamilyMemberBinding mBinding;
    /**
     * Root content view, used as the anchor for every validation and error snackbar.
     */
    private View snakBarView;
    /**
     * Options loaded from resources in init and shared by every yes/no spinner; index 0 is treated
     * by each listener as the "nothing chosen" prompt.
     */
    private String[] yesOrNo = null;
    /**
     * Sex options loaded in init; as with yesOrNo, index 0 counts as the prompt and maps strSex to
     * "".
     */
    private String[] sex = null;
    /**
     * Built in setAge as a prompt followed by "0" through "100", 102 entries, so list position is
     * age plus one.
     */
    private ArrayList<String> age = null;

    /**
     * A fresh APIRequest is created for each send in saveFamilyDataAPICALL.
     */
    private APIRequest apiRequest;

    /**
     * Answer fields hold the selected option text exactly as shown, or "" while the spinner sits
     * on its prompt; checkValidation treats "" as unanswered.
     */
    private String strTB = "";
    private String strHIV = "";
    private String strIsTenet = "";
    private String strSex = "";
    private String strAge = "";
    private String strFever = "";
    private String strCold = "";
    private String strCough = "";

    /**
     * Same convention as above: option text when chosen, "" for the prompt; some of these are
     * optional and may still be "" when the record is saved.
     */
    private String strBreathingDifficulties = "";
    private String strDisease = "";
    private String strHyperTension = "";
    private String strDiabetes = "";
    private String strIsPregnantLady = "";
    private String strHeartProblem = "";
    private String strAsthma = "";
    /**
     * Today's date, formatted once in init as day-month-year with dashes; stored in the record and
     * sent as "current_dates".
     */
    private String strDate = "";
    /**
     * Survey context copied unchanged from the launching intent into both the database record and
     * the request body.
     */
    private String strZone = "", strTeam = "", strTeamMember = "", strPlot = "", strVillage = "", strAddress = "",strTotalFamilyMember="";
    /**
     * Record built inside saveDataInDB's background task; it stays null until such a task runs,
     * which the success callback reports back to the caller.
     */
    FamilyMemberDetails familyMemberInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before init, because init reads extras straight into bound
        // views.
        mBinding = DataBindingUtil.setContentView(AddFamilyMemberActivity.this, R.layout.activity_add_family_member);
        init();
    }


    /**
     * Reads the launch extras, prepares shared resources, then wires each form block; the order
     * matters because the spinner setup methods read yesOrNo and sex loaded here.
     */
    private void init() {

        Intent intent = getIntent();
        strZone = intent.getStringExtra(Constant.KEY_ZONE);
        strTeam = intent.getStringExtra(Constant.KEY_TEAM);
        strTeamMember = intent.getStringExtra(Constant.KEY_TEAM_MEMBER);
        strPlot = intent.getStringExtra(Constant.KEY_PLOT_NO);
        strVillage = intent.getStringExtra(Constant.KEY_SECTOR_NO);
        strAddress = intent.getStringExtra(Constant.KEY_ADDRESS);
        strTotalFamilyMember = intent.getStringExtra(Constant.KEY_TOTAL_FAMILY_MEMBER);
        String name = intent.getStringExtra(Constant.KEY_OWNER_NAME);
        // An empty owner name leaves the name box editable; any other value is shown and locked,
        // so the saved name is then always the one passed in.
        if (name.equalsIgnoreCase("")) {
            mBinding.edtName.setEnabled(true);
        } else {
            mBinding.edtName.setEnabled(false);
            mBinding.edtName.setText(name);
        }

        // Exposes this activity as the layout's binding variable, so layout expressions can reach
        // the public date and button handlers.
        mBinding.setAddFamilyMemberActivity(AddFamilyMemberActivity.this);
        snakBarView = findViewById(android.R.id.content);
        // Both arrays must be loaded before the set*Data calls below, which pass them straight to
        // adapters.
        yesOrNo = getResources().getStringArray(R.array.yes_no);
        sex = getResources().getStringArray(R.array.sex);
        // Uses the device's default locale for formatting; the pattern is fixed, so the stored and
        // sent string always has the day-month-year dash layout.
        strDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        mBinding.tvTodayDate.setText("Today Date : " + strDate);
        // Each call below configures one included block: it sets the block's title and attaches an
        // adapter and listener to its spinner.
        setToolBar();
        setIsTenetData();
        setAge();
        setSexData();
        setFeverData();
        setColdData();
        setCoughData();
        setBreathingDifficultiesData();
        setOtherDisease();
        setHyperTensionData();
        setDiabetesData();
        setPregnantLadyData();
        setHeartProblemData();
        setAsthmaData();
        setTBData();
        setHIVData();

    }


    /**
     * Fills the TB block: the title and spinner are looked up inside clTb because each included
     * block reuses the same tvTitle and spinner ids.
     */
    private void setTBData() {
        AppCompatTextView tvTitle = mBinding.clTb.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.lbl_tb);

        Spinner spinner = mBinding.clTb.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Only one of the two branches can run for a position: any real option stores its
                // text, and the prompt resets the answer to "".
                if (pos > 0) {
                    strTB = yesOrNo[pos];
                }
                if (pos == 0) {
                    strTB = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same pattern as setTBData for the HIV block; the answer is optional in checkValidation but
     * still saved and sent.
     */
    private void setHIVData() {
        AppCompatTextView tvTitle = mBinding.clHiv.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.lbl_hiv);

        Spinner spinner = mBinding.clHiv.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strHIV = yesOrNo[pos];
                }
                if (pos == 0) {
                    strHIV = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills the sex block from the sex array; a non-prompt choice is required by checkValidation.
     */
    private void setSexData() {
        AppCompatTextView tvTitle = mBinding.clSex.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_enter_sex));

        Spinner spinner = mBinding.clSex.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, sex);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strSex = sex[pos];
                }
                if (pos == 0) {
                    strSex = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sets the toolbar title and back icon; the icon calls onBackPressed, so leaving this way sets
     * no result and sends nothing.
     */
    private void setToolBar() {
        mBinding.toolbar.tvToolbarTitle.setText(getString(R.string.lbl_add_family_member));
        mBinding.toolbar.ivToolbarLeft.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_back));
        mBinding.toolbar.ivToolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Fills the tenant block from yesOrNo; the answer is required and is sent under the key
     * "is_tenent".
     */
    private void setIsTenetData() {
        AppCompatTextView tvTitle = mBinding.clIsTenet.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_is_tenet));

        Spinner spinner = mBinding.clIsTenet.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strIsTenet = yesOrNo[pos];
                }
                if (pos == 0) {
                    strIsTenet = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Builds the age list and spinner. Position maps to age as pos - 1, e.g. position 1 gives "0"
     * and position 101 gives "100", so strAge always holds plain digits once chosen.
     */
    private void setAge() {
        age = new ArrayList<>();
        age.add("Select Age");
        // The inclusive bound yields 101 ages, from 0 to 100.
        for (int i = 0; i <= 100; i++) {
            age.add(i + "");
        }
        AppCompatTextView tvTitle = mBinding.clAge.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_enter_age));

        Spinner spinner = mBinding.clAge.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, age);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    // Reads from the same list the adapter shows, so the stored text matches the
                    // visible entry.
                    strAge = age.get(pos);
                }
                if (pos == 0) {
                    strAge = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills the fever block. Choosing Yes reveals the date label and field; any other real option
     * hides them and clears the text, so no old date is saved or sent. Going back to the prompt
     * only resets strFever and leaves the date field as it was.
     */
    private void setFeverData() {
        AppCompatTextView tvTitle = mBinding.clFever.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_fever));

        Spinner spinner = mBinding.clFever.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strFever = yesOrNo[pos];
                    // The branch depends on the option text equalling "Yes" ignoring case;
                    // checkValidation uses the same test to decide whether the date is required.
                    if (strFever.equalsIgnoreCase("Yes")) {
                        mBinding.tvFeverDate.setVisibility(View.VISIBLE);
                        mBinding.edtFeverDate.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvFeverDate.setVisibility(View.GONE);
                        mBinding.edtFeverDate.setVisibility(View.GONE);
                        mBinding.edtFeverDate.setText("");
                    }
                }
                if (pos == 0) {
                    strFever = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same show/hide-and-clear logic as the fever block, applied to the cold date label and field.
     */
    private void setColdData() {
        AppCompatTextView tvTitle = mBinding.clCold.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_cold));

        Spinner spinner = mBinding.clCold.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strCold = yesOrNo[pos];
                    if (strCold.equalsIgnoreCase("Yes")) {
                        mBinding.tvColdDate.setVisibility(View.VISIBLE);
                        mBinding.edtColdDate.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvColdDate.setVisibility(View.GONE);
                        mBinding.edtColdDate.setVisibility(View.GONE);
                        mBinding.edtColdDate.setText("");
                    }
                }
                if (pos == 0) {
                    strCold = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same show/hide-and-clear logic as the fever block, applied to the cough date label and
     * field.
     */
    private void setCoughData() {
        AppCompatTextView tvTitle = mBinding.clCough.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_cough));

        Spinner spinner = mBinding.clCough.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strCough = yesOrNo[pos];
                    if (strCough.equalsIgnoreCase("Yes")) {
                        mBinding.tvCoughDate.setVisibility(View.VISIBLE);
                        mBinding.edtCoughDate.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvCoughDate.setVisibility(View.GONE);
                        mBinding.edtCoughDate.setVisibility(View.GONE);
                        mBinding.edtCoughDate.setText("");
                    }
                }
                if (pos == 0) {
                    strCough = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Toggles the clOtherDisease container on Yes versus any other option; unlike the date fields,
     * nothing inside it is cleared when it is hidden.
     */
    private void setOtherDisease() {
        AppCompatTextView tvTitle = mBinding.clDisease.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.lbl_having_other_disease);

        Spinner spinner = mBinding.clDisease.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strDisease = yesOrNo[pos];
                    if (strDisease.equalsIgnoreCase("Yes")) {
                        mBinding.clOtherDisease.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.clOtherDisease.setVisibility(View.GONE);
                    }
                }
                if (pos == 0) {
                    strDisease = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * The field shown on Yes holds the start date of breathing difficulty, filled through
     * setBreathingDiffDate; a non-Yes answer hides it and clears its text.
     */
    private void setBreathingDifficultiesData() {
        AppCompatTextView tvTitle = mBinding.clBreathingDifficulties.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_breathing_difficulties));

        Spinner spinner = mBinding.clBreathingDifficulties.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strBreathingDifficulties = yesOrNo[pos];

                    if (strBreathingDifficulties.equalsIgnoreCase("Yes")) {
                        mBinding.tvBreathingDifficulties.setVisibility(View.VISIBLE);
                        mBinding.edtBreathingDifficulties.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvBreathingDifficulties.setVisibility(View.GONE);
                        mBinding.edtBreathingDifficulties.setVisibility(View.GONE);
                        mBinding.edtBreathingDifficulties.setText("");
                    }
                }
                if (pos == 0) {
                    strBreathingDifficulties = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Optional yes/no answer: checkValidation never requires it, so "" can reach the database and
     * the server.
     */
    private void setHyperTensionData() {
        AppCompatTextView tvTitle = mBinding.clHyperTension.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_hypertension));

        Spinner spinner = mBinding.clHyperTension.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strHyperTension = yesOrNo[pos];
                }
                if (pos == 0) {
                    strHyperTension = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Optional yes/no answer like hypertension; it is stored as chosen, or as "" if left on the
     * prompt.
     */
    private void setDiabetesData() {
        AppCompatTextView tvTitle = mBinding.clDiabetes.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_diabetes));

        Spinner spinner = mBinding.clDiabetes.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strDiabetes = yesOrNo[pos];
                }
                if (pos == 0) {
                    strDiabetes = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The pregnancy answer itself is optional; only a Yes makes checkValidation require the month
     * field.
     */
    private void setPregnantLadyData() {
        AppCompatTextView tvTitle = mBinding.clPregnantLady.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_is_pregnant_lady));

        Spinner spinner = mBinding.clPregnantLady.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strIsPregnantLady = yesOrNo[pos];

                    // "Yes" shows the pregnancy-month field, which checkValidation then requires.
                    // Any other answer hides it and clears its text.
                    if (strIsPregnantLady.equalsIgnoreCase("yes")) {
                        mBinding.edtPregnancyMonth.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.edtPregnancyMonth.setVisibility(View.GONE);
                        mBinding.edtPregnancyMonth.setText("");
                    }
                }
                if (pos == 0) {
                    strIsPregnantLady = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Optional yes/no answer copied into strHeartProblem and sent under "heart_problem".
     */
    private void setHeartProblemData() {
        AppCompatTextView tvTitle = mBinding.clHeartProblem.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_heart_problem));

        Spinner spinner = mBinding.clHeartProblem.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strHeartProblem = yesOrNo[pos];
                }
                if (pos == 0) {
                    strHeartProblem = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Optional yes/no answer copied into strAsthma and sent under "asthma".
     */
    private void setAsthmaData() {
        AppCompatTextView tvTitle = mBinding.clAsthma.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_asthama));

        Spinner spinner = mBinding.clAsthma.findViewById(R.id.spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(AddFamilyMemberActivity.this, R.layout.spinner_item_layout, yesOrNo);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos > 0) {
                    strAsthma = yesOrNo[pos];
                }
                if (pos == 0) {
                    strAsthma = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Public date handler that opens the helper's date picker on the fever date field; validation
     * only requires that field to be non-empty when fever is Yes.
     */
    public void setFeverDate() {
        Helper.openDatePickerDialog(AddFamilyMemberActivity.this, mBinding.edtFeverDate);
    }

    /**
     * Opens the date picker on the cold date field, which checkValidation requires when cold is
     * Yes.
     */
    public void setColdDate() {
        Helper.openDatePickerDialog(AddFamilyMemberActivity.this, mBinding.edtColdDate);
    }

    /**
     * Opens the date picker on the cough date field, which checkValidation requires when cough is
     * Yes.
     */
    public void setCoughDate() {
        Helper.openDatePickerDialog(AddFamilyMemberActivity.this, mBinding.edtCoughDate);
    }

    /**
     * Opens the date picker on the breathing-difficulty field, whose text is stored as the
     * from-date.
     */
    public void setBreathingDiffDate() {
        Helper.openDatePickerDialog(AddFamilyMemberActivity.this, mBinding.edtBreathingDifficulties);
    }

    /**
     * Checks the form in a fixed order and stops at the first gap, showing a single snackbar and
     * returning false. Required: name, mobile number, tenant, sex, age, and the fever, cold, cough
     * and breathing answers, each with its date when Yes, plus the pregnancy month when pregnant
     * is Yes.
     */
    private boolean checkValidation() {
        if (ValidationUtils.isEmpty(mBinding.edtName.getText().toString())) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_enter_name));
            return false;
        } else if (ValidationUtils.isEmpty(mBinding.edtMobileNumber.getText().toString())) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.lbl_enter_mobile_number));
            return false;
        } else if (mBinding.edtMobileNumber.getText().toString().length() < 10) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.lbl_enter_valid_mobile_number));
            return false;
        } else if (ValidationUtils.isEmpty(strIsTenet)) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_is_tenet));
            return false;
        } else if (ValidationUtils.isEmpty(strSex)) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_enter_sex));
            return false;
        } else if (ValidationUtils.isEmpty(strAge)) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_age));
            return false;
        } else if (ValidationUtils.isEmpty(strFever)) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_fever));
            return false;
        }
        // The date check runs only after the fever answer is known to be non-empty, so this
        // comparison never sees the prompt state.
        if (strFever.equalsIgnoreCase("Yes")) {
            if (ValidationUtils.isEmpty(mBinding.edtFeverDate.getText().toString())) {
                SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_fever_date));
                return false;
            }
        }
        if (ValidationUtils.isEmpty(strCold)) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_cold));
            return false;
        }
        if (strCold.equalsIgnoreCase("Yes")) {
            if (ValidationUtils.isEmpty(mBinding.edtColdDate.getText().toString())) {
                SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_cold_date));
                return false;
            }
        }
        if (ValidationUtils.isEmpty(strCough)) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_cough));
            return false;
        }
        if (strCough.equalsIgnoreCase("Yes")) {
            if (ValidationUtils.isEmpty(mBinding.edtCoughDate.getText().toString())) {
                SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_cough_date));
                return false;
            }
        }
        if (ValidationUtils.isEmpty(strBreathingDifficulties)) {
            SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_breathing_diff));
            return false;
        }
        if (strBreathingDifficulties.equalsIgnoreCase("Yes")) {
            if (ValidationUtils.isEmpty(mBinding.edtBreathingDifficulties.getText().toString())) {
                SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_select_breathing_diff_date));
                return false;
            }
        }
        // An unanswered pregnancy question is "", which does not equal Yes, so the month check is
        // skipped.
        if (strIsPregnantLady.equalsIgnoreCase("Yes")) {
            if (ValidationUtils.isEmpty(mBinding.edtPregnancyMonth.getText().toString())) {
                SnackBar.showValidationError(AddFamilyMemberActivity.this, snakBarView, getString(R.string.msg_enter_pregnancy_month));
                return false;
            }
        }
        return true;
    }

    /**
     * After validation, starts the background database insert and the server request together,
     * whatever the connectivity; the screen closes only if the server reports success.
     */
    public void btnSaveClick() {
        if (checkValidation()) {

            saveDataInDB();

            saveFamilyDataAPICALL();

            Helper.isCheckInternet(AddFamilyMemberActivity.this);
        }
    }

    /**
     * On the offline path only the background insert runs and nothing finishes the activity, so
     * the form stays on screen.
     */
    public void btnSubmitClick() {
        if (checkValidation()) {
            // Offline: keep the record locally only; online: send it to the server
            if (!Helper.isCheckInternet(AddFamilyMemberActivity.this)) {

                saveDataInDB();
            } else {
                saveFamilyDataAPICALL();
            }
        }
    }

    /**
     * Builds the record and inserts it through the family member DAO inside an AsyncTask, so the
     * database write happens off the main thread. Values are read when the task runs, not when it
     * is created.
     */
    private void saveDataInDB() {
        class SaveNextTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // Assigned to the shared field, not a local, so responseCallback can see that a
                // local record was built.
                familyMemberInfo = new FamilyMemberDetails();
                familyMemberInfo.setStrDate(strDate);
                familyMemberInfo.setStrZone(strZone);
                familyMemberInfo.setStrTeam(strTeam);
                familyMemberInfo.setStrTeamMember(strTeamMember);
                familyMemberInfo.setStrSectorNoVillageName(strVillage);
                familyMemberInfo.setStrPlotNo(strPlot);
                familyMemberInfo.setAddress(strAddress);
                familyMemberInfo.setTotalFamilyMember(strTotalFamilyMember);
                familyMemberInfo.setStrName(mBinding.edtName.getText().toString());
                familyMemberInfo.setStrMobileNumber(mBinding.edtMobileNumber.getText().toString());
                familyMemberInfo.setStrAge(strAge);
                familyMemberInfo.setStrSex(strSex);
                familyMemberInfo.setIsTenet(strIsTenet);
                familyMemberInfo.setFever(strFever);
                familyMemberInfo.setFeverFromDate(mBinding.edtFeverDate.getText().toString());
                familyMemberInfo.setCold(strCold);
                familyMemberInfo.setColdFromDate(mBinding.edtColdDate.getText().toString());
                familyMemberInfo.setCough(strCough);
                familyMemberInfo.setCoughFromDate(mBinding.edtCoughDate.getText().toString());
                familyMemberInfo.setBreathingDifficulties(strBreathingDifficulties);
                familyMemberInfo.setBreathingDifficultiesFromDate(mBinding.edtBreathingDifficulties.getText().toString());
                familyMemberInfo.setHyperTension(strHyperTension);
                familyMemberInfo.setDiabetes(strDiabetes);
                familyMemberInfo.setPregnantLady(strIsPregnantLady);
                familyMemberInfo.setPregnancyMonth(mBinding.edtPregnancyMonth.getText().toString());
                familyMemberInfo.setHeartProblem(strHeartProblem);
                familyMemberInfo.setAsthma(strAsthma);
                // The insert is the only work here; onPostExecute adds nothing, so the caller gets
                // no notice when it completes.
                DatabaseHelper.getInstance(getApplicationContext()).getAppDatabase().familyMemberDao().insert(familyMemberInfo);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }

        // A new task object is created on every call because an AsyncTask instance can be executed
        // only once.
        SaveNextTask st = new SaveNextTask();
        st.execute();
    }

    /**
     * Handles the server reply. Both methods first hide the progress spinner shown by
     * saveFamilyDataAPICALL, so it never stays up after a reply.
     */
    ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void ResponseSuccessCallBack(Object _response) {
            Helper.showPopupProgressSpinner(AddFamilyMemberActivity.this, false);
            if (_response != null && _response instanceof AddMemberResponseModel) {
                AddMemberResponseModel response = (AddMemberResponseModel) _response;
                // Only a "success" status (ignoring case) closes the screen. RESULT_OK is returned
                // with "Family_Data" = true when a local copy was stored too, and the server's
                // message under "Msg". Any other status only hides the spinner and leaves the form
                // open.
                if (response.getStatus().equalsIgnoreCase("success")) {
                    Intent intent = new Intent(AddFamilyMemberActivity.this, HomeActivity.class);
                    intent.putExtra("Family_Data", familyMemberInfo != null);
                    intent.putExtra("Msg", response.getResponseMessage());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                // Any successful reply that is null or not an AddMemberResponseModel shows a fixed
                // error snackbar and keeps the form open.
                SnackBar.showError(AddFamilyMemberActivity.this, snakBarView, "Something want to wrong");
            }
        }

        @Override
        public void ResponseFailCallBack(Object _response) {
            Helper.showPopupProgressSpinner(AddFamilyMemberActivity.this, false);
            if (_response != null) {
                SnackBar.showError(AddFamilyMemberActivity.this, snakBarView, _response.toString());
            }
        }
    };

    /**
     * Builds a flat string map keyed by the server's field names, adds derived age flags, shows
     * the spinner and hands the map to APIRequest with responseCallback. Name, mobile and date
     * texts are trimmed; pregnancy_month is sent as typed.
     */
    private void saveFamilyDataAPICALL() {
        apiRequest = new APIRequest();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("zone", strZone);
        hashMap.put("team", strTeam);
        hashMap.put("team_member_name", strTeamMember);
        // The "sector_no" key carries strVillage, which init read from KEY_SECTOR_NO.
        hashMap.put("sector_no",strVillage);
        hashMap.put("plot_no", strPlot);
        // The total family member count comes from the launching intent.
        hashMap.put("total_family_member", strTotalFamilyMember);
        hashMap.put("name", mBinding.edtName.getText().toString().trim());
        hashMap.put("is_tenent", strIsTenet);
        hashMap.put("age", strAge);
        hashMap.put("sex", strSex);
        hashMap.put("mobile_no", mBinding.edtMobileNumber.getText().toString().trim());
        hashMap.put("fever", strFever);
        hashMap.put("fever_date", mBinding.edtFeverDate.getText().toString().trim());
        hashMap.put("cold", strCold);
        hashMap.put("cold_date", mBinding.edtColdDate.getText().toString().trim());
        hashMap.put("cough", strCough);
        hashMap.put("cough_date", mBinding.edtCoughDate.getText().toString().trim());
        hashMap.put("breathing_difficulties", strBreathingDifficulties);
        hashMap.put("breathing_difficulties_date", mBinding.edtBreathingDifficulties.getText().toString().trim());
        hashMap.put("hypertension", strHyperTension);
        hashMap.put("diabetes", strDiabetes);
        hashMap.put("pregnant_lady", strIsPregnantLady);
        hashMap.put("heart_problem", strHeartProblem);
        hashMap.put("asthma", strAsthma);
        hashMap.put("current_dates", strDate);
        hashMap.put("other_plot_address", strAddress);
        hashMap.put("pregnancy_month",mBinding.edtPregnancyMonth.getText().toString());

        // checkValidation has already rejected an empty strAge, so it holds digits from the age
        // list. For example, "5" gives is_child yes and senior_citizen No, "60" gives No for both,
        // and "61" gives is_child No and senior_citizen yes.
        int age = Integer.parseInt(strAge);
        if(age<=5){
            hashMap.put("is_child","yes");
        }else{
            hashMap.put("is_child","No");
        }

        if(age>60){
            hashMap.put("senior_citizen","yes");
        }else{
            hashMap.put("senior_citizen","No");
        }

        // The spinner is shown just before sending; each responseCallback path hides it again.
        Helper.showPopupProgressSpinner(AddFamilyMemberActivity.this, true);
        apiRequest.saveFamilyApiData(hashMap, responseCallback);
    }


    /**
     * Deletes the given record in a background task, then after a one-second delay opens
     * HomeActivity with IS_DELETE set to true and calls finishAffinity to close this activity and
     * those below it in the task.
     */
    private void deleteData(FamilyMemberDetails familyMemberInfo) {
        class DeleteTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseHelper.getInstance(getApplicationContext()).getAppDatabase().familyMemberDao().delete(familyMemberInfo);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread, so this Handler is bound to the main
                // looper and the delayed navigation runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(AddFamilyMemberActivity.this, HomeActivity.class);
                        intent.putExtra("IS_DELETE", true);
                        startActivity(intent);
                        finishAffinity();
                    }
                }, 1000);

            }
        }

        DeleteTask dt = new DeleteTask();
        dt.execute();
    }
}
