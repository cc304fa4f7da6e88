/*
 * Carries mutable fields, each with a getter and a setter, and holds no other logic. Apart from
 * the int id, every field is a String, so dates, ages, counts and month numbers are stored exactly
 * as given, with no parsing or range check. Setters accept null, and nothing here ties a symptom
 * to its matching from-date field.
 */
package com.app.gmcapp.model.responsemodel;

/**
 * One family member's answers, stored as a row of the FamilyMemberDetails table. The mapping to
 * columns lives in the checked-in FamilyMemberDao_Impl and AppDatabase_Impl.
 */
public class FamilyMemberDetails {

    /**
     * An int key that stays 0 on a new object until setId assigns it.
     */
    private int id;
    /**
     * The date is free text with no format enforced here, so callers must agree on one.
     */
    private String strDate;
    private String strZone;
    private String strTeam;
    private String strTeamMember;
    private String strSectorNoVillageName;
    /**
     * A text plot number, so leading zeros such as "007" survive.
     */
    private String strPlotNo;
    private String address;
    /**
     * A count stored as text; e.g. "4" and "four" are both accepted unchanged.
     */
    private String totalFamilyMember;
    private String strName;
    private String strMobileNumber;
    /**
     * Age as text, so arithmetic needs a parse, which fails on a value such as "12y".
     */
    private String strAge;
    private String strSex;
    private String isTenet;
    /**
     * Fever, cold, cough and breathing difficulties each have a from-date partner, and each pair
     * is filled independently, so a from-date may be set without its symptom.
     */
    private String fever;
    private String feverFromDate;
    private String cold;
    private String coldFromDate;
    private String cough;
    private String coughFromDate;
    private String breathingDifficulties;
    private String breathingDifficultiesFromDate;
    private String hyperTension;
    private String diabetes;
    private String pregnantLady;
    /**
     * Also a String; nothing limits it to a month range or requires pregnantLady to be set.
     */
    private String pregnancyMonth;
    private String heartProblem;
    private String asthma;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStrDate() {
        return strDate;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    public String getStrZone() {
        return strZone;
    }

    public void setStrZone(String strZone) {
        this.strZone = strZone;
    }

    public String getStrTeam() {
        return strTeam;
    }

    public void setStrTeam(String strTeam) {
        this.strTeam = strTeam;
    }

    public String getStrTeamMember() {
        return strTeamMember;
    }

    public void setStrTeamMember(String strTeamMember) {
        this.strTeamMember = strTeamMember;
    }

    public String getStrSectorNoVillageName() {
        return strSectorNoVillageName;
    }

    public void setStrSectorNoVillageName(String strSectorNoVillageName) {
        this.strSectorNoVillageName = strSectorNoVillageName;
    }

    public String getStrPlotNo() {
        return strPlotNo;
    }

    public void setStrPlotNo(String strPlotNo) {
        this.strPlotNo = strPlotNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTotalFamilyMember() {
        return totalFamilyMember;
    }

    /**
     * Stores the value as given; e.g. "04" stays "04" rather than becoming 4.
     */
    public void setTotalFamilyMember(String totalFamilyMember) {
        this.totalFamilyMember = totalFamilyMember;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrMobileNumber() {
        return strMobileNumber;
    }

    public void setStrMobileNumber(String strMobileNumber) {
        this.strMobileNumber = strMobileNumber;
    }

    public String getStrAge() {
        return strAge;
    }

    public void setStrAge(String strAge) {
        this.strAge = strAge;
    }

    public String getStrSex() {
        return strSex;
    }

    public void setStrSex(String strSex) {
        this.strSex = strSex;
    }

    public String getIsTenet() {
        return isTenet;
    }

    public void setIsTenet(String isTenet) {
        this.isTenet = isTenet;
    }

    public String getFever() {
        return fever;
    }

    public void setFever(String fever) {
        this.fever = fever;
    }

    public String getFeverFromDate() {
        return feverFromDate;
    }

    /**
     * Independent of setFever: calling either one does not clear or change the other.
     */
    public void setFeverFromDate(String feverFromDate) {
        this.feverFromDate = feverFromDate;
    }

    public String getCold() {
        return cold;
    }

    public void setCold(String cold) {
        this.cold = cold;
    }

    public String getColdFromDate() {
        return coldFromDate;
    }

    public void setColdFromDate(String coldFromDate) {
        this.coldFromDate = coldFromDate;
    }

    public String getCough() {
        return cough;
    }

    public void setCough(String cough) {
        this.cough = cough;
    }

    public String getCoughFromDate() {
        return coughFromDate;
    }

    public void setCoughFromDate(String coughFromDate) {
        this.coughFromDate = coughFromDate;
    }

    public String getBreathingDifficulties() {
        return breathingDifficulties;
    }

    public void setBreathingDifficulties(String breathingDifficulties) {
        this.breathingDifficulties = breathingDifficulties;
    }

    public String getBreathingDifficultiesFromDate() {
        return breathingDifficultiesFromDate;
    }

    public void setBreathingDifficultiesFromDate(String breathingDifficultiesFromDate) {
        this.breathingDifficultiesFromDate = breathingDifficultiesFromDate;
    }

    public String getHyperTension() {
        return hyperTension;
    }

    public void setHyperTension(String hyperTension) {
        this.hyperTension = hyperTension;
    }

    public String getDiabetes() {
        return diabetes;
    }

    public void setDiabetes(String diabetes) {
        this.diabetes = diabetes;
    }

    public String getPregnantLady() {
        return pregnantLady;
    }

    public void setPregnantLady(String pregnantLady) {
        this.pregnantLady = pregnantLady;
    }

    public String getPregnancyMonth() {
        return pregnancyMonth;
    }

    /**
     * Any string or null is stored, and clearing pregnantLady does not clear this value.
     */
    public void setPregnancyMonth(String pregnancyMonth) {
        this.pregnancyMonth = pregnancyMonth;
    }

    public String getHeartProblem() {
        return heartProblem;
    }

    public void setHeartProblem(String heartProblem) {
        this.heartProblem = heartProblem;
    }

    public String getAsthma() {
        return asthma;
    }

    /**
     * Like every setter here, it assigns directly with no change notification, so a view showing
     * this value does not refresh on its own.
     */
    public void setAsthma(String asthma) {
        this.asthma = asthma;
    }
}
