/*
 * Holds one int id per binding variable name, numbered from 0 without gaps.
 */
package com.ns12.pickroll;

/**
 * Binding variable ids, kept by hand in the generated style: dense, sorted by name with "_all"
 * first. The Impls' setVariable literals and DataBinderMapperImpl.InnerBrLookup use these values.
 */
public class BR {
  /**
   * Order is by code point, so the capitalised PlaceSelected takes 1 ahead of checkin; adding a
   * name in the middle shifts every later value by one, and every literal that copies these
   * numbers must shift with it.
   */
  public static final int _all = 0;

  public static final int PlaceSelected = 1;

  public static final int checkin = 2;

  public static final int creaEventoReq = 3;

  public static final int creaPartitaReq = 4;

  public static final int event = 5;

  public static final int event3x3 = 6;

  public static final int infoStruttura = 7;

  public static final int item = 8;

  public static final int loginRequest = 9;

  public static final int loginViewModel = 10;

  public static final int messaggio = 11;

  public static final int notifica = 12;

  public static final int photo = 13;

  public static final int place = 14;

  public static final int placeDetail = 15;

  public static final int player = 16;

  public static final int rankedMatch = 17;

  public static final int structureName = 18;

  public static final int user = 19;

  public static final int userProfile = 20;

  public static final int vModel = 21;

  public static final int viewModel = 22;
}
