package com.zenvitor.xinchao.stressandroid.model.result;

import com.zenvitor.xinchao.stressandroid.model.DetectorData;

/**
 * The server's reading of an uploaded deep-breathing pro test (migrate/sync/PostHbpDetail): the
 * coordination, HRV and heart-rate details and the nervous system's state, as DetectorData holds them.
 */
public class HbpDetailResult {
    private DetectorData.CoordetailBean coordetail;
    private DetectorData.HrvdetailBean hrvdetail;
    private DetectorData.HbrdetailBean hbrdetail;
    private DetectorData.StateBean state;

    public DetectorData.CoordetailBean getCoordetail() {
        return coordetail;
    }

    public void setCoordetail(DetectorData.CoordetailBean coordetail) {
        this.coordetail = coordetail;
    }

    public DetectorData.HrvdetailBean getHrvdetail() {
        return hrvdetail;
    }

    public void setHrvdetail(DetectorData.HrvdetailBean hrvdetail) {
        this.hrvdetail = hrvdetail;
    }

    public DetectorData.HbrdetailBean getHbrdetail() {
        return hbrdetail;
    }

    public void setHbrdetail(DetectorData.HbrdetailBean hbrdetail) {
        this.hbrdetail = hbrdetail;
    }

    public DetectorData.StateBean getState() {
        return state;
    }

    public void setState(DetectorData.StateBean state) {
        this.state = state;
    }
}
