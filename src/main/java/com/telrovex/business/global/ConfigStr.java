/*
 * String constants naming the keys for a banner's activity id, title and URL, and a store-type
 * position.
 */
package com.telrovex.business.global;

public class ConfigStr {
  //轮播图
     public   static final String ACTIVITY_ID= "activityId";
     public   static final String BNNER_TITLE= "banner_title";
     public   static final String BNNER_URL= "banner_url";
    public static final String STORE_SYPE_POSITION="StoreType_position";


}
