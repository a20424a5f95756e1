/*
 * Serves device capability values through a static facade. Each method calls
 * InfoCapabilityManager.getInstance() afresh and returns that object's answer for the matching
 * query unchanged. Nothing is checked, cached or converted along the way. Every query but two
 * returns a String, including the isSupport methods, so callers compare text instead of testing a
 * boolean. getVideoCapability and isDecodeResolutionValid are instance methods, so they need an
 * InfoCapabilityApi object while the rest are called on the class. None of the methods reads or
 * writes a field of this class, so each result depends only on what the manager returns at that
 * moment.
 */
package com.hikvision.dmb.capability;

import com.hikvision.dmb.VideoCapability;
import com.hikvision.dmb.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件说明：InfoCapabilityApi是info接口类，提供接口获取设备能力信息。
 */
public class InfoCapabilityApi {
	private static List<VideoInfo> videoInfoList = new ArrayList<VideoInfo>();

	//设备型号
	public static String getDeviceCode(){
		// The singleton is looked up on every call, not held in a field, so whatever instance
		// getInstance returns at call time answers the query.
		return InfoCapabilityManager.getInstance().getDeviceCode();
	}

	//能力版本号
	public static String getCapabilityVersion(){
		return InfoCapabilityManager.getInstance().getCapabilityVersion();
	}

	//能力是否启用
	public static String getCapabilityEnable(){
		return InfoCapabilityManager.getInstance().getCapabilityEnable();
	}

	//硬件平台
	public static String getBoardPlatform(){
		return InfoCapabilityManager.getInstance().getBoardPlatform();
	}

	//产品型号
	public static String getProductType(){
		return InfoCapabilityManager.getInstance().getProductType();
	}

	//触摸屏类型
	public static String getTouchDeviceType(){
		return InfoCapabilityManager.getInstance().getTouchDeviceType();
	}

	//触摸屏XY坐标映射
	public static String getTouchRotation(){
		return InfoCapabilityManager.getInstance().getTouchRotation();
	}

	//屏参类型
	public static String getLvdsParamType(){
		return InfoCapabilityManager.getInstance().getLvdsParamType();
	}

	//屏幕色温类型
	public static String getPanelColorTempType(){
		return InfoCapabilityManager.getInstance().getPanelColorTempType();
	}

	//背光极性
	public static String getBackLightPolarity(){
		return InfoCapabilityManager.getInstance().getBackLightPolarity();
	}

	//默认显示旋转角度
	public static String getDefDisplayRotation(){
		return InfoCapabilityManager.getInstance().getDefDisplayRotation();
	}

	//背光调节最小值
	public static String getBackLightLimitMin(){
		return InfoCapabilityManager.getInstance().getBackLightLimitMin();
	}

	//背光调节最大值
	public static String getBackLightLimitMax(){
		return InfoCapabilityManager.getInstance().getBackLightLimitMax();
	}

	//功放器功率
	public static String getSpeakerPowerLimit(){
		return InfoCapabilityManager.getInstance().getSpeakerPowerLimit();
	}

	//默认音频输入通道号
	public static String getDefAudioInputChannel(){
		return InfoCapabilityManager.getInstance().getDefAudioInputChannel();
	}

	//默认音频输出通道号
	public static String getDefAudioOutputChannel(){
		return InfoCapabilityManager.getInstance().getDefAudioOutputChannel();
	}

	//是否支持麦克风音频输入
	public static String isSupportMicAudioInput(){
		// Although named like a predicate, this returns the manager's String as is. Callers must
		// compare or parse it, and a null from the manager reaches them unchanged.
		return InfoCapabilityManager.getInstance().isSupportMicAudioInput();
	}

	//是否支持单片机(MCU)
	public static String  isSupportMcu(){
		return InfoCapabilityManager.getInstance().isSupportMcu();
	}

	//是否支持温度传感器
	public static String isSupportTempSensor(){
		return InfoCapabilityManager.getInstance().isSupportTempSensor();
	}

	//是否支持光传感器
	public static String isSupportLightSensor(){
		return InfoCapabilityManager.getInstance().isSupportLightSensor();
	}

	//是否支持插卡交换
	public static String isSupportCardSwap(){
		return InfoCapabilityManager.getInstance().isSupportCardSwap();
	}

	//是否支持HDMI输入
	public static String isSupportHdmiInput(){
		// Input support flags such as this one are forwarded one by one. Checking HDMI and VGA
		// together takes two separate manager lookups, with no single snapshot across them.
		return InfoCapabilityManager.getInstance().isSupportHdmiInput();
	}

	//是否支持VGA输入
	public static String isSupportVGAInput(){
		return InfoCapabilityManager.getInstance().isSupportVGAInput();
	}

	//是否支持视频输入切换
	public static String isSupportSwitchVideoInput(){
		return InfoCapabilityManager.getInstance().isSupportSwitchVideoInput();
	}

	//是否支持LVDS视频输出
	public static String isSupportLvdsVideoOutput(){
		return InfoCapabilityManager.getInstance().isSupportLvdsVideoOutput();
	}

	//是否支持HDMI音频输出
	public static String isSupportHdmiAudioOutput(){
		return InfoCapabilityManager.getInstance().isSupportHdmiAudioOutput();
	}

	//是否支持HDMI视频输出
	public static String isSupportHdmiVideoOutput(){
		return InfoCapabilityManager.getInstance().isSupportHdmiVideoOutput();
	}

	//是否支持红外遥控器
	public static String isSupportIrRemoter(){
		return InfoCapabilityManager.getInstance().isSupportIrRemoter();
	}

	//是否支持433遥控器
	public static String isSupport433Remoter(){
		return InfoCapabilityManager.getInstance().isSupport433Remoter();
	}

	//是否支持34g模块
	public static String isSupport34gModule(){
		return InfoCapabilityManager.getInstance().isSupport34gModule();
	}

	//是否支持回音消除
	public static String isSupportEchoCancel(){
		return InfoCapabilityManager.getInstance().isSupportEchoCancel();
	}

	//高温保护温度
	public static String getTempProtectHigh(){
		// The protection temperatures come back as text, with no unit or numeric check here.
		// Converting to a number and handling a malformed value is left to the caller.
		return InfoCapabilityManager.getInstance().getTempProtectHigh();
	}

	//低温保护温度
	public static String getTempProtectLow(){
		return InfoCapabilityManager.getInstance().getTempProtectLow();
	}

	//最大分辨率
	public static String getResoltionMax(){
		return InfoCapabilityManager.getInstance().getResoltionMax();
	}

	//视频解码通道数
	public static String getVideoDecodeChannels(){
		// The decode channel count is also a String, so it must be parsed before it is used in
		// arithmetic or as a loop bound.
		return InfoCapabilityManager.getInstance().getVideoDecodeChannels();
	}

	//关机方式
	public static String getShutDownMethod(){
		return InfoCapabilityManager.getInstance().getShutDownMethod();
	}

	//存储卡类型
	public static String getMemoryCardType(){
		return InfoCapabilityManager.getInstance().getMemoryCardType();
	}

	//是否支持蓝牙
	public static String isSupportBlueTooth(){
		return InfoCapabilityManager.getInstance().isSupportBlueTooth();
	}

	//是否支持摄像头
	public static String isSupportCamera(){
		return InfoCapabilityManager.getInstance().isSupportCamera();
	}

	//是否支持蜂鸣器
	public static String isSupportBuzzer(){
		return InfoCapabilityManager.getInstance().isSupportBuzzer();
	}

	//是否支持背光调节
	public static String isSupportBacklightAdjust(){
		return InfoCapabilityManager.getInstance().isSupportBacklightAdjust();
	}

	//是否支持PowerLogo
	public static String isSupportPowerLogo(){
		return InfoCapabilityManager.getInstance().isSupportPowerLogo();
	}

	/**
	 * Unlike the static queries, this needs an instance of InfoCapabilityApi. It returns the
	 * VideoCapability object the manager gives, and no copy is made here.
	 */
	public VideoCapability getVideoCapability(){
		return InfoCapabilityManager.getInstance().getVideoCapability();
	}

	/**
	 * This is also an instance method. The codec type name, width and height are passed on
	 * unchanged, so the manager's isDecodeResolutionValid decides the validity rule. That includes
	 * how it treats zero or negative sizes and an unknown or null type.
	 */
	public boolean isDecodeResolutionValid(String VideoCodeType,int width,int height){
		return InfoCapabilityManager.getInstance().isDecodeResolutionValid(VideoCodeType,width,height);
	}

	//是否支持Android人脸识别
	public static String isSupportAndroidFace(){
		return InfoCapabilityManager.getInstance().isSupportAndroidFace();
	}

	//是否支持海思人脸识别
	public static String isSupportHisiFace(){
		return InfoCapabilityManager.getInstance().isSupportHisiFace();
	}

	//是否支持DarkFace功能
	public static String isSupportDarkFace(){
		return InfoCapabilityManager.getInstance().isSupportDarkFace();
	}

	//是否支持身份证刷卡功能
	public static String isSupportIdentityCard(){
		return InfoCapabilityManager.getInstance().isSupportIdentityCard();
	}

	//是否支持门禁控制
	public static String isSupportEntrance(){
		return InfoCapabilityManager.getInstance().isSupportEntrance();
	}

	//是否支持HDMI输出分辨率设置
	public static String isSupportHdmiResSet(){
		return InfoCapabilityManager.getInstance().isSupportHdmiResSet();
	}

	//获取默认sadp开启关闭状态
	public static String getDefSadpStatus(){
		// This returns the default SADP state as the manager reports it and changes no setting.
		// Like the other queries, the value is a String for the caller to interpret.
		return InfoCapabilityManager.getInstance().getDefSadpStatus();
	}

}
