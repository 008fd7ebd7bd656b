/*
 * Declares eleven fixed message tags. As enum values they compare by identity and carry no data.
 */
package com.zk120.aportal.bean;

public enum ParamsEvenBusMeg {
        sendSurvey, sendPrescription, refreshMedicalHistoryList, deleteMedicalHistory, selectPrescription,
        addDrugPrescription,goHomeTab,askSuccess,callHistoryPrescription,loginSuccess,bookshelfJoin;
    }
