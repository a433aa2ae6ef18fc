/*
 * The answers of a questionnaire's question rows: a single-choice pick (dxt), a multiple-choice
 * pick (bdx), a fill-in (tkt) and a short answer (jdt), each with the question's and the option's
 * position.
 */
package com.garderio.beijing.util;

public interface SelectDataListener {

    void dxtData(int position, int position1, String xx, String xxmc);

    void bdxData(int position, int position1, String xx, String xxmc);

    void tktData(int position, int position1, String xx);

    void jdtData(int position, int position1, String xx);
}
