/* A live channel the user follows. */
package com.garderio.beijing.entity;

public class JSGuanzhuModel extends KechengLiveListModel {
}
