/*
 * Shared string keys, one naming a version and one marking whether to upgrade.
 */
package com.norbemex.oilcantable;

public class Const {
	
	public  final static String VERSION="version";
	//判断是否升级的字段
	public  final static String  ISUPDATA="updata";
	

    
}
