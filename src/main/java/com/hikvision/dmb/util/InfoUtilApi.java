/*
 * Offers static shortcuts for the keyboard pairing controls; each passes its argument unchanged to
 * the shared InfoUtilManager instance and returns that result as is.
 */
package com.hikvision.dmb.util;

/**
 * 文件说明：InfoUtilApi是info接口类，提供433键盘配对接口。
 */
public class InfoUtilApi {

	//设置433键盘状态
	public static boolean setGhzState(byte state){
		return InfoUtilManager.getInstance().setGhzState(state);
	}

	//获取433键盘状态
	public static int getGhzState(){
		return InfoUtilManager.getInstance().getGhzState();
	}

	//获取已配对键盘序列号
	public static String getGhzSerialNum(){
		return InfoUtilManager.getInstance().getGhzSerialNum();
	}

	//清除已配对键盘序列号
	public static boolean clearGhzSerialNum(){
		return InfoUtilManager.getInstance().clearGhzSerialNum();
	}

	//打开或关闭配对功能
	public static int setPairingFuncState(int state){
		return InfoUtilManager.getInstance().setPairingFuncState(state);
	}
}
