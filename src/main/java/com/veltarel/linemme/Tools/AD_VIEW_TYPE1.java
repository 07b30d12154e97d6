/*
 * Lists nine ad view kinds, six numbered ADMOB variants among them.
 */
package com.veltarel.linemme.Tools;

public enum AD_VIEW_TYPE1 {
        ADMOB1,ADMOB2,ADMOB3,ADMOB4,ADMOB5,ADMOB6,FB,IRON_SOURCE,APP_LOVIN
	}
