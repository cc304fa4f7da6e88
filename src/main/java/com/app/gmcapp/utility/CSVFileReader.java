/*
 * Parses a UTF-8 stream into SectorData rows. It skips the first line and any line with fewer than
 * four comma-separated fields. read closes the stream when it finishes, so each reader instance
 * can be read only once.
 */
package com.app.gmcapp.utility;

import com.app.gmcapp.model.SectorData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the sector table: a header line, then UPHC, sector, plot number and owner name per line.
 */
public class CSVFileReader {

    private InputStream inputStream;

    public CSVFileReader(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public List<SectorData> read() throws IOException {
        List<SectorData> resultList = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            // This first read consumes the header, and its value is overwritten before it is used.
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                // The -1 limit keeps trailing empty fields, so "a,b,101," still yields four fields
                // with an empty owner.
                String[] row = line.split(",", -1);
                if (row.length >= 4) {
                    resultList.add(new SectorData(row[0].trim(), row[1].trim(), row[2].trim(), row[3].trim()));
                }
            }
        }
        return resultList;
    }
}
