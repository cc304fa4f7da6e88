package com.app.gmcapp.model;

/**
 * One row of the bundled assets/Sectordata.csv: a plot of a sector of a UPHC, with its owner.
 */
public class SectorData {

    private String UPHC;
    private String sector;
    private String plot_number;
    private String owner_Name;

    public SectorData(String UPHC, String sector, String plot_number, String owner_Name) {
        this.UPHC = UPHC;
        this.sector = sector;
        this.plot_number = plot_number;
        this.owner_Name = owner_Name;
    }

    public String getUPHC() {
        return UPHC;
    }

    public String getSector() {
        return sector;
    }

    public String getPlot_number() {
        return plot_number;
    }

    public String getOwner_Name() {
        return owner_Name;
    }
}
