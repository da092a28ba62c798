package com.telrovex.business.util;

/**
 * 打印设置页持有的线程池（页面目前没有提交任务，所以这里没有成员）
 */
public class ThreadPool {
}
