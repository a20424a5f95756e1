/*
 * Offers static shortcuts to system information, each forwarding straight to the shared
 * InfoSystemManager instance with no checks or caching of its own.
 */
package com.hikvision.dmb.system;

/**
 * 文件说明：InfoSystemApi是info接口类，提供接口获取系统信息。
 */
public class InfoSystemApi {

	//是否存在单片机
	public static boolean isExistMcu(){
		return InfoSystemManager.getInstance().isExistMcu();
	}

	//序列号
	public static String getSerialNumber(){
		return InfoSystemManager.getInstance().getSerialNumber();
	}

	//设备类型
	public static String getDeviceType(){
		return InfoSystemManager.getInstance().getDeviceType();
	}

	//配对验证码
	public static String getVerificationCode(){
		return InfoSystemManager.getInstance().getVerificationCode();
	}
}
