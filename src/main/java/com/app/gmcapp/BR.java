/*
 * Integer ids of the binding variables, matched in setVariable and convertBrIdToString.
 */
package com.app.gmcapp;

public class BR {
  public static final int _all = 0;

  public static final int addFamilyMemberActivity = 1;

  public static final int homeActivity = 2;

  public static final int loginActivity = 3;
}
