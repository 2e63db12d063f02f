/*
 * Holds a server base address and the relative paths of its endpoints as string constants. No path
 * starts with a slash, which suits appending it to baseUrl, whose value ends in one.
 */
package meng.chong.ycwuy.entity;

/**
 * 接口常量类
 */
public class ApiConfig {

    public static final String baseUrl = "https://203.0.113.10/m/";// 域名
    public static final String queryConfigByKey = "api/queryConfigByKey";// 查询配置
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";// 查询vip价格
    public static final String modifyPw = "api/updatePsw";// 修改密码
    public static final String modifyVip = "api/updateVip";// 开通vip

    public static final String register = "api/doRegister";// 注册接口
    public static final String login = "api/dologin";// 登录接口

    public static final String delAccount = "api/delAccount";// 删除账号

}
