/*
 * The live player MainActivity opens after its live login: plays the room in the extra "id" as
 * LivePlayActivity does.
 */
package com.garderio.beijing.live.activity;

public class LivePlay1Activity extends LivePlayActivity {
}
