/*
 * Holds the server endpoint addresses the app calls. Each constant joins the shared root BASE_URL
 * with a relative route, so request code can name an endpoint instead of repeating its text. The
 * class has no methods and no mutable state. Every static member is a final String built only from
 * literals and BASE_URL, which makes it a compile-time constant: the compiler folds the join and
 * copies the finished text into each class that reads it. A few entries are absolute addresses
 * that ignore BASE_URL, and one field belongs to each instance rather than to the class.
 */
package com.obtavel.onhealth.utils;

/**
 * Reading one of the static constants does not load this class at run time, because each caller
 * already holds the inlined text when it is compiled. A route edited here only takes effect in
 * classes recompiled against the new value. An object of this class is needed only to read the
 * single instance field.
 */
public class HttpUtils {

    //    基础链接
    public static final String BASE_URL = "https://www.medical-app.example/FHADMINM/";
    //修改密码
    public static final String updatePassword = BASE_URL + "api/Users/updatePassword.do";
    //登录
    public static final String selectUser = BASE_URL + "api/Users/selectUser.do";
    //是否验证
    public static final String selectTokenisLogin = BASE_URL + "api/Users/selectTokenisLogin.do";
    //银行列表
    public static final String BANKLIST = BASE_URL + "api/zhongchou/getBankList.do";
    //首页banner
    public static final String Banner = BASE_URL + "api/picturecarousel/list.do";
//    注册
    public static final String Reister = BASE_URL + "api/Users/Reister.do";
    //   密码登录
    public static final String LoginPassword = BASE_URL + "api/Users/LoginPassword.do";
  //医生天团
    public static final String checkTJ = BASE_URL + "api/Users/checkTJ.do";
  //获取推荐人二维码
    public static final String getMyQR = BASE_URL + "api/Users/getMyQR.do";
  //推荐
    public static final String tjUser = BASE_URL + "api/Users/tjUser.do";
  //通过手机查询推荐人
    public static final String getTjUser = BASE_URL + "api/Users/getTjUser";
  //查询自己的推荐
    public static final String tjlist = BASE_URL + "api/Users/tjlist.do";
  //解除推荐
    public static final String unTj = BASE_URL + "api/Users/unTj";
      // 跳转链接
    public static final String Platform = "http://mp.weixin.qq.com/s/jz_uTsYLUacfs89Ufo-T5A";
    //验证手机
    public static final String verifycellphone = BASE_URL + "api/Users/selectUserReister.do";
    //   获取验证码
    public static final String verify_code = BASE_URL + "api/Users/verify_code.do";
    //   发送验证码
    public static final String send_code = BASE_URL + "api/Users/send_code.do";
    //修改资料
    public static final String update_user = BASE_URL + "api/Users/update.do";
    //   查询资讯列表
    public static final String DeShangInFo = BASE_URL + "api/dsInformation/getInformationList";
    //   查询资讯详情
    public static final String DSZX_Detalis = BASE_URL + "api/dsInformation/getInformationDetail";

    //    获取地址
    public static final String select_city = BASE_URL + "api/gonggong/select_city.do";
//    获取地址二级地址
    public static final String select_city_city = BASE_URL + "api/gonggong/select_city_city.do";
//    查询疾病列表
    public static final String select_jibingList = BASE_URL + "api/gonggong/select_jibingList.do";
   //提交患者信息
    public static final String add_huanzhe = BASE_URL + "api/huizhen/add_huanzhe.do";
    //查询患者信息
    public static final String select_huanzheList = BASE_URL + "api/huizhen/select_huanzheList.do";
//    修改患者信息时同步数据
    public static final String update_huanzhe = BASE_URL + "api/huizhen/update_huanzhe.do";
//    提交会诊
    public static final String add_huizhen = BASE_URL + "api/huizhen/add_huizhen.do";
//    查询会诊
    public static final String SelectHuiZhen = BASE_URL + "api/huizhen/SelectHuiZhen.do";
//    是否能参与会诊
    public static final String SelectUndoHuiZhen = BASE_URL + "api/select/SelectUndoHuiZhen.do";
//    查询会诊审请
    public static final String SelectShenQing = BASE_URL + "api/shenqing/SelectShenQing.do";
//    查询会诊详情
    public static final String SelectHuiZhenXiangQing = BASE_URL + "api/huizhen/SelectHuiZhenXiangQing.do";
//    查询会诊诊疗报告
    public static final String SelectHuiZhenBaoGao = BASE_URL + "api/huizhen/SelectHuiZhenBaoGao.do";
//    获取会诊问安
    public static final String HuiZhenWenAn = BASE_URL + "api/huizhen/getHuizhenWenan";
//    修改会诊申请人
    public static final String editApplyUser = BASE_URL + "api/huizhen/editApplyUser";
//    会诊通知
    public static final String notify = BASE_URL + "api/huizhen/notify.do";
//   查询我的商城
    public static final String SelectList = BASE_URL + "api/commoditytype/SelectList.do";
//    获取商品详情
    public static final String SelectDetails = BASE_URL + "api/shangpin/SelectDetails.do";
//    提交订单
    public static final String savedingdan = BASE_URL + "api/dindan/savedingdan.do";
//    查询我的订单
    public static final String selectmydingdan = BASE_URL + "api/dindan/selectmydingdan.do";
//    获取商品
    public static final String OrderDetails = BASE_URL + "api/dindan/selectOrderDetail.do";
//    获取我的积分列表
    public static final String jifenmingxilist = BASE_URL + "api/jifenmingxi/list.do";
//    获取我的积分type
    public static final String jifentypelist = BASE_URL + "api/jifentype/list.do";
//    更新我的用户信息
    public static final String updateUserPhoto = BASE_URL + "api/Users/updateUserPhoto.do";
    /**
     * These five profile routes share the prefix api/Users/update and differ only in the last
     * word, for example BASE_URL followed by api/Users/updateUserSex.do. BASE_URL ends with a
     * slash, so each relative part starts without one and the join gives exactly one separator.
     */
    public static final String updateUserCellPhone = BASE_URL + "api/Users/updateUserCellPhone.do";
    /**
     * The .do suffix is part of the route text and is sent as written. Routes in this class are
     * mixed, some with it and some without, so a new constant must copy the server path exactly
     * rather than follow the pattern of its neighbours.
     */
    public static final String updateUserSex = BASE_URL + "api/Users/updateUserSex.do";
    public static final String updateUserShanChang = BASE_URL + "api/Users/updateUserShanChang.do";
    public static final String updateUserYiYuan = BASE_URL + "api/Users/updateUserYiYuan.do";
    public static final String updateUserZhiCheng = BASE_URL + "api/Users/updateUserZhiCheng.do";
    //    意见反馈
    public static final String yijianfankui = BASE_URL + "api/yijianfankui/save.do";
    //    查询收藏列表
    public static final String SelectMyShouCang = BASE_URL + "api/shoucang/SelectMyShouCang.do";
    //    查询我的粉丝
    public static final String SelectMyFenSi = BASE_URL + "api/guanzhu/SelectMyFenSi.do";
    //   我的关注
    public static final String SelectMyGuanZhu = BASE_URL + "api/guanzhu/SelectMyGuanZhu.do";
    //    删除收藏
    public static final String DeleteShouCang = BASE_URL + "api/shoucang/DeleteShouCang.do";
    //    取消关注
    public static final String RemoveFollow = BASE_URL + "api/guanzhu/removeFollow.do";
    //    关注
    public static final String AddFollow = BASE_URL + "api/guanzhu/addFollow.do";
    //    删除患者
    public static final String DeleteHuanZhe = BASE_URL + "api/shoucang/DeleteHuanZhe.do";
    //    收藏
    public static final String ShouCang = BASE_URL + "api/shoucang/ShouCang.do";
    //    查询任务
    public static final String SelectRenWu = BASE_URL + "api/renwu/SelectRenWu.do";
//    添加积分
    public static final String AddJiFen = BASE_URL + "api/renwu/AddJiFen.do";
//    查询医生发布的问答
    public static final String SelectTieZiByUserId = BASE_URL + "api/fabu/SelectTieZiByUserId.do";
    //    查询用户发布的文章
    public static final String SelectWenZhangByUserId = BASE_URL + "api/fabu/SelectWenZhangByUserId.do";
    //    查询帖子列表
    public static final String SelectTieZi = BASE_URL + "api/fabu/SelectTieZi.do";
    //   帖子评论
    public static final String tijiao_pinglun = BASE_URL + "api/pinglun/submitPingLun.do";
    //  帖子回复
    public static final String tijiao_huifu = BASE_URL + "api/pinglun/huiFuPingLUn.do";
//举报
    public static final String Tip_off = BASE_URL + "api/community/report/saveReport.do";
    //删除贴子
    public static final String DeleteTieZi = BASE_URL + "api/fabu/DeleteTieZi.do";
    //   查询文章列表
    public static final String SelectWenZhang = BASE_URL + "api/fabu/SelectWenZhang.do";
    //    删除文章
    public static final String DeleteWenZhang = BASE_URL + "api/fabu/DeleteWenZhang.do";
    //    删除文章（公共）
    public static final String deleteArticle = BASE_URL + "api/gonggong/deleteArticle";
    //    我的学分
    public static final String Doctor_WDXF = BASE_URL + "api/jj/kecheng/myXuefen";
    //    学分批号
    public static final String Doctor_FXJL = BASE_URL + "api/jj/Credit/getCreditRecordList.do";
//    就诊卡类型
    public static final String JiuZhenKaTYpelist = BASE_URL + "api/JiuZhenKaTYpe/list.do";
//     申请学分
    public static final String applyXuefen = BASE_URL + "api/jj/kecheng/applyXuefen.do";
    //  就诊卡列表
    public static final String JiuZhenKalist = BASE_URL + "api/JiuZhenKa/list.do";
    //    就诊卡详情
    public static final String JZkDetils = BASE_URL + "api/JiuZhenKa/getDetail.do";
    //    通过ID查找就诊卡
    public static final String UnJZkDetils = BASE_URL + "api/JiuZhenKaTYpe/getDetail.do";
    //     赞同问答
    public static final String TZ_DZ = BASE_URL + "api/community/post/addLickPost.do";
    /**
     * TZDZ resolves to the same path as QXDZ and cancleLick below (api/userlick/cancleLick.do).
     * They are separate constants, so editing one does not move the others, and callers that use a
     * different name keep the old address.
     */
    public static final String TZDZ = BASE_URL + "api/userlick/cancleLick.do";
    //    回复评论  huiFuPingLUn
    public static final String HuiFu = BASE_URL + "api/pinglun/huiFuPingLUn.do";
//    提交订单
    public static final String Create_JZK_DD = BASE_URL + "api/JiuZhenKa/crate.do";
    //    祛除赞同
    public static final String QXDZ = BASE_URL + "api/userlick/cancleLick.do";
    //    是否赞同
    public static final String getStruts = BASE_URL + "api/userlick/getStruts.do";

    /**
     * Create_JF_DD sits beside Create_JZK_DD but lives under api/jifenoder rather than
     * api/JiuZhenKa. The path text is sent exactly as spelled, so it must keep matching the server
     * route letter for letter.
     */
    public static final String Create_JF_DD = BASE_URL + "api/jifenoder/create.do";
    ////    获取表单信息
    public static final String applyDaocao = BASE_URL + "api/daocaoapply/applyDaocao.do";
    /**
     * createPost uses the community post route with a .do suffix. createPostForWeb, at the end of
     * the class, targets a sibling route of the same module, so the two are distinct endpoints
     * rather than aliases.
     */
    public static final String createPost = BASE_URL + "api/community/post/createPost.do";

    /**
     * getHospitalList and HospitalByCity both sit under api/mt/hospital. The former has the .do
     * suffix and the latter does not, so the two strings differ in more than their last word.
     */
    public static final String getHospitalList = BASE_URL + "api/mt/hospital/getHospitalList.do";
    /**
     * The daocao group is split across two server modules. The list, home and details routes read
     * api/daocao, while daoCaoDetail and applyDaocao go through api/daocaoapply. daocaodetails and
     * daoCaoDetail have near-identical names yet point at different modules.
     */
    public static final String daocaoList = BASE_URL + "api/daocao/daocaoList.do";
    public static final String daocaoHome = BASE_URL + "api/daocao/daocaoForShouye.do";
    public static final String daocaodetails = BASE_URL + "api/daocao/details.do";
    public static final String daoCaoDetail = BASE_URL + "api/daocaoapply/applyDetail.do";
    /**
     * applyYizhen and applyDetail form a pair under api/yizhen. The yizhenList, yizhenIsApply,
     * fabu and yizhenDetails constants further down use the same module.
     */
    public static final String applyYizhen = BASE_URL + "api/yizhen/applyYizhen.do";
    /**
     * getSearch has no .do suffix and points at the community tribune module. That module is
     * separate from the api/search routes used by the home search constants later in the class.
     */
    public static final String getSearch = BASE_URL + "api/community/tribune/search";
    /**
     * applyDetail has a generic name but targets api/yizhen only. The daocao application detail
     * route is held by daoCaoDetail instead.
     */
    public static final String applyDetail = BASE_URL + "api/yizhen/applyDetail.do";


    //获取备注信息
    public static final String getAllNameZh = BASE_URL + "api/gonggong/getAllNameZh";
    //获取专业分类
    public static final String getMajorClass = BASE_URL + "api/gonggong/getMajorClass";
    //获取会诊二维码
    public static final String getHuiZhenQR = BASE_URL + "api/huizhen/getHuiZhenQR";
    //更新病例
    public static final String updateBingli = BASE_URL + "api/mt/bingli/updateBingli.do";
    //    上传用户昵称
    public static final String updateNickName = BASE_URL + "api/Users/updateNickName.do";
    //    是否包含申请
    public static final String isApply = BASE_URL + "api/daocao/isApply.do";
    //    获取OSS配置
    public static final String getOssConfig = BASE_URL + "tools/getOssConfig";
    //    上传图片
    public static final String updateFile = BASE_URL + "tools/updateFile.do";
    //    检查版本
    public static final String checkVersion = BASE_URL + "tools/checkVersion.do";
    /**
     * uploadBingli and updateBingli share api/mt/bingli. The H5 variants, getBingli,
     * getBingliDetail, deleteBingli, accept, refuse, pushReferral and recommend use the same
     * module, so a change to that module path touches all of them.
     */
    public static final String uploadBingli = BASE_URL + "api/mt/bingli/uploadBingli.do";
    /**
     * The four api/push constants here and just below share one module prefix, and all of them
     * carry the .do suffix.
     */
    public static final String selectPushUserList = BASE_URL + "api/push/selectPushUserList.do";
    public static final String updateIsRead = BASE_URL + "api/push/updateIsRead.do";

    public static final String getPushCount = BASE_URL + "api/push/getPushCount.do";
    /**
     * deleteAll is scoped by its path to api/push, despite its broad field name.
     */
    public static final String deleteAll = BASE_URL + "api/push/deleteAll.do";
    /**
     * getUserAgreement goes to the api/gonggong module without a .do suffix, like getAllNameZh and
     * getMajorClass above.
     */
    public static final String getUserAgreement = BASE_URL + "api/gonggong/getUserAgreement";
    //    实验动物机构列表
    public static final String getInstitutionsList = BASE_URL + "api/daocao/getInstitutionsList";
    //实验动物详情
    public static final String getExperimentdataDetail = BASE_URL + "api/daocao/getExperimentdataDetail";
    //   实验动物列表
    public static final String getExperimentdataList = BASE_URL + "api/daocao/getExperimentdataList";
    //点赞
    public static final String addLickNum = BASE_URL + "api/mt/kepu/addLickNum.do";
    //查询科室
    public static final String getErjiKeshiList = BASE_URL + "api/mt/keshi/getErjiKeshiList.do";
    /**
     * getYijiKeshiList and getErjiKeshiList above are sibling routes of api/mt/keshi that differ
     * only in the level word.
     */
    public static final String getYijiKeshiList = BASE_URL + "api/mt/keshi/getYijiKeshiList.do";
    //获取问题列表
    public static final String getQuestion = BASE_URL + "api/jj/kecheng/getQuestion.do";
    /**
     * A zb ending on a field name marks the api/jj/zhibo twin of an api/jj/kecheng route. The
     * pairs getQuestion and getQuestionzb, submitDaan and submitDaanzb, and applyXuefen and
     * applyXuefenzb each keep the same last path part and swap only the module.
     */
    public static final String getQuestionzb = BASE_URL + "api/jj/zhibo/getQuestion.do";
    //   添加人气
    public static final String addLikeNum = BASE_URL + "api/YiBao/addLikeNum.do";
    /**
     * getSerializeMd5Data lives in api/gonggong with no .do suffix. Only the route is held here,
     * and the response is handled wherever the request is made.
     */
    public static final String getSerializeMd5Data = BASE_URL + "api/gonggong/getSerializeMd5Data";
    //提交答案
    public static final String submitDaan = BASE_URL + "api/jj/kecheng/submitDaan.do";
    /**
     * submitDaanzb keeps the .do suffix just like its kecheng twin submitDaan, so the two differ
     * only in the module segment.
     */
    public static final String submitDaanzb = BASE_URL + "api/jj/zhibo/submitDaan.do";
    //    得到首页科教课程
    public static final String getHomeKechengList = BASE_URL + "api/jj/kecheng/getHomeKechengList.do";
    //    得到我推荐的课程
    public static final String getTuijianKechengList = BASE_URL + "api/jj/kecheng/getTuijianKechengList.do";
    //    得到课程详情
    public static final String getKecheng = BASE_URL + "api/jj/kecheng/getKecheng.do";
    //    参加课程
    public static final String joinKecheng = BASE_URL + "api/jj/kecheng/joinKecheng.do";
    //    学习课程
    public static final String study = BASE_URL + "api/jj/kecheng/study.do";
    /**
     * Unlike its neighbours joinKecheng and study, myStudy has no .do suffix. It cannot be built
     * by adding .do to a shared stem.
     */
    public static final String myStudy = BASE_URL + "api/jj/kecheng/myStudy";
    //    得到官网服务器异常设置
    public static final String getmodule = BASE_URL + "api/homeModule/getmodule";
    /**
     * getmodule2 differs from getmodule in both module (api/userModule versus api/homeModule) and
     * suffix. The numeral in the field name is not part of the path.
     */
    public static final String getmodule2 = BASE_URL + "api/userModule/getmodule.do";
    ////抵用卷
    public static final String getJifen = BASE_URL + "api/shangpin/getJifen.do";
    //点赞
    public static final String cancleLick = BASE_URL + "api/userlick/cancleLick.do";
    //    圈子关注
    public static final String SQQBGZ = BASE_URL + "api/community/tribune/interestTribune.do";
    //    圈子取消关注
    public static final String SQQBGZ_QX = BASE_URL + "api/community/tribune/revokeInterest.do";
    //    按创建用户类型获取圈子
    public static final String SQQBQZ = BASE_URL + "api/community/tribune/getTribuneByCreateUserType.do";
    //    圈子创建
    public static final String QZ_Create = BASE_URL + "api/community/tribune/createTribune";
    /**
     * HospitalByCity maps to getHospitalByCity under api/mt/hospital, without a .do suffix.
     */
    public static final String HospitalByCity = BASE_URL + "api/mt/hospital/getHospitalByCity";
        /*******圈子********/
    //    获取圈子
    public static final String QZ_HomePage = BASE_URL + "api/community/tribune/homePage.do";
    //    获取圈子热门
    public static final String getTribuneOrderbyFanscountDesc = BASE_URL + "api/community/tribune/getTribuneOrderbyFanscountDesc.do";
    //    我创建的圈子
    public static final String SQ_MyCreate = BASE_URL + "api/community/tribune/getTribuneByCreateUserID";
    //帖子详情
    public static final String TZDetail = BASE_URL + "api/community/post/postDetail.do";
    //   全部贴子
    public static final String QZRM = BASE_URL + "api/community/post/getHotPost.do";
    //    收藏贴子
    public static final String QZSC = BASE_URL + "api/community/post/getMyCollect.do";
    //指针数量
    public static final String getZjblOrYtldByUserId = BASE_URL + "api/community/post/getZjblOrYtldByUserId.do";
    //科教直播
    public static final String getKepuType = BASE_URL + "api/mt/kepu/getKepuType.do";
    /**
     * getArticleList, getArticleDetail and getKepuType all sit under api/mt/kepu with .do. They
     * are separate from the community getKepuArticleList route.
     */
    public static final String getArticleList = BASE_URL + "api/mt/kepu/getArticleList.do";
    public static final String getArticleDetail = BASE_URL + "api/mt/kepu/getArticleDetail.do";
    /**
     * getTribuneByUserType has no .do suffix, while SQQBQZ above uses
     * getTribuneByCreateUserType.do. The two paths differ both in the word Create and in the
     * suffix.
     */
    public static final String getTribuneByUserType = BASE_URL + "api/community/tribune/getTribuneByUserType";
    //   获取视频
    public static final String watchZhibo = BASE_URL + "api/jj/zhibo/watchZhibo";
    //提交成绩
    public static final String submitApply = BASE_URL + "api/jj/zhibo/submitApply";
    //成绩
    public static final String applyXuefenzb = BASE_URL + "api/jj/zhibo/applyXuefen.do";
  //星标专家
    public static final String getFollowList = BASE_URL + "api/community/tribune/getFollowList";
      //科普推荐
    public static final String getKepuArticleList = BASE_URL + "api/community/tribune/getKepuArticleList";
      //推荐圈子
    public static final String getRecommendedList = BASE_URL + "api/community/tribune/getRecommendedList";
      // 推荐推荐
    public static final String getFoodArticleList = BASE_URL + "api/community/tribune/getFoodArticleList";
///首页热搜词搜索
    public static final String getHotWords = BASE_URL + "api/search/getHotWords";
    /**
     * The api/search routes in this group share one prefix, and none of them carries .do.
     */
    public static final String search = BASE_URL + "api/search/search";
    public static final String getJibingSearch = BASE_URL + "api/search/getJibingSearch";
    public static final String searchExperts = BASE_URL + "api/search/searchExperts";
    public static final String searchHospital = BASE_URL + "api/search/searchHospital";
    //查询用户所有贴子
    public static final String getPostListByAi = BASE_URL + "api/community/tribune/getPostListByAi";
  //提问
    public static final String createQuestion = BASE_URL + "api/dswd/question/createQuestion";
  //查询所有问题
    public static final String questionList = BASE_URL + "api/dswd/question/questionList";
  //邀约
    public static final String invitation = BASE_URL + "api/dswd/question/invitation";
  //查看我的邀约
    public static final String invitationList = BASE_URL + "api/dswd/question/invitationList";
  //回答问题
    public static final String answer = BASE_URL + "api/dswd/answer/answer";
  //获得回答列表
    public static final String answerList = BASE_URL + "api/dswd/answer/answerList";
  //答案详情
    public static final String answerdetail = BASE_URL + "api/dswd/answer/detail";
  //赞同
    public static final String agree = BASE_URL + "api/dswd/answer/agree";
  //反对
    public static final String opposition = BASE_URL + "api/dswd/answer/opposition";
//申请志愿者
public static final String applyVolunteer = BASE_URL + "api/volunteer/applyVolunteer";
    ///收益
    public static final String getBalance = BASE_URL + "api/zhongchou/getBalance.do";
    /**
     * getPayState and getZhuanJiaMoney sit in api/huizhen without a suffix, next to addOrder. The
     * refund route hz_refund later in the class uses the same module.
     */
    public static final String getPayState = BASE_URL + "api/huizhen/getPayState";
    public static final String getZhuanJiaMoney = BASE_URL + "api/huizhen/getZhuanJiaMoney";
    //问诊下单
    public static final String addOrder = BASE_URL + "api/huizhen/addOrder";
//    我的问题推荐医生列表
    public static final String doctorList = BASE_URL + "api/consultaion/doctorList";
    //    添加预约设置
    public static final String add = BASE_URL + "api/reservationSetting/add.do";
    //    查询问诊订单
    public static final String getOrder = BASE_URL + "api/consultaion/getOrder";
    //    问诊详情
    public static final String wzDetail = BASE_URL + "api/consultaion/detail";
//  首页Home
    public static final String getHelpList = BASE_URL + "api/zhongchou/getHelpList";

    /*****************众筹****************************/
    public static final String CROWDFUNDINGLIST = BASE_URL + "api/zhongchou/list.do";
    /**
     * The four CROWD_FUNDING constants are numbered 1 to 4 in their names, matching create_first
     * through create_fourth in their paths. For example, CROWD_FUNDING3 ends in create_third.do.
     * The helpcreate_ constants below mirror them under api/volunteer.
     */
    public static final String CROWD_FUNDING1 = BASE_URL + "api/zhongchou/create_first.do";
    public static final String CROWD_FUNDING2 = BASE_URL + "api/zhongchou/create_second.do";
    public static final String CROWD_FUNDING3 = BASE_URL + "api/zhongchou/create_third.do";
    public static final String CROWD_FUNDING4 = BASE_URL + "api/zhongchou/create_fourth.do";
    /**
     * The zhongchou list and detail routes here carry .do, but getContributeList and getReportList
     * below do not. The suffix therefore cannot be assumed from the module.
     */
    public static final String getZhongchouDetail = BASE_URL + "api/zhongchou/getZhongchouDetail.do";
    public static final String getMyInitiatedZhongchouList = BASE_URL + "api/zhongchou/getMyInitiatedZhongchouList.do";
    public static final String getMyParticipateZhongchouList = BASE_URL + "api/zhongchou/getMyParticipateZhongchouList.do";
    /**
     * getConfirmedList and getDoctorConfirmedList are separate routes. checkConfirmed and
     * confirmed, further down, belong to the same api/zhongchou module.
     */
    public static final String getConfirmedList = BASE_URL + "api/zhongchou/getConfirmedList.do";
    public static final String getDoctorConfirmedList = BASE_URL + "api/zhongchou/getDoctorConfirmedList.do";
    public static final String getContributeList = BASE_URL + "api/zhongchou/getContributeList";
    public static final String getReportList = BASE_URL + "api/zhongchou/getReportList";
    /**
     * pushComment and deleteComment form a pair under api/zhongchou, as do pushDynamic and jubao.
     * All four carry the .do suffix.
     */
    public static final String pushComment = BASE_URL + "api/zhongchou/pushComment.do";
    public static final String deleteComment = BASE_URL + "api/zhongchou/deleteComment.do";
    public static final String pushDynamic = BASE_URL + "api/zhongchou/pushDynamic.do";
    /**
     * jubao points at the zhongchou module, while Tip_off above targets api/community/report. The
     * two strings name different routes.
     */
    public static final String jubao = BASE_URL + "api/zhongchou/jubao.do";
    /**
     * rejectModifyTemporary has a volunteer twin without the suffix (helprejectModifyTemporary),
     * and rejectModify below drops the word Temporary. The three are distinct routes.
     */
    public static final String rejectModifyTemporary = BASE_URL + "api/zhongchou/rejectModifyTemporary.do";

    //获取订单详情
    public static final String helpgetZhongchouDetail = BASE_URL + "api/volunteer/getZhongchouDetail";
    ///筹款人提交
    public static final String helpcreate_first = BASE_URL + "api/volunteer/create_first";
    /**
     * helpcreate_second to helpcreate_fourth continue the volunteer version of the four numbered
     * creation routes. Unlike the zhongchou ones, they carry no .do suffix.
     */
    public static final String helpcreate_second = BASE_URL + "api/volunteer/create_second";
    public static final String helpcreate_third = BASE_URL + "api/volunteer/create_third";
    public static final String helpcreate_fourth = BASE_URL + "api/volunteer/create_fourth";
    public static final String helprejectModifyTemporary = BASE_URL + "api/volunteer/rejectModifyTemporary";
    /**
     * Unlike every other field, this one is not static, so reading it needs an HttpUtils object.
     * It names an html page under wx/raise rather than an api route. Its text ends with id=, so
     * whatever is appended becomes the value of that query parameter.
     */
    public final String helpshard = BASE_URL + "wx/raise/volunteersRaiseDetail.html?id=";
    public static final String helpInitiating = BASE_URL + "api/volunteer/helpInitiating";
    /**
     * rejectModify is placed among the volunteer routes but targets api/zhongchou.
     */
    public static final String rejectModify = BASE_URL + "api/zhongchou/rejectModify";
    /**
     * myBusinessList and myBusinessDetail are the list and detail pair under api/volunteer, with
     * saveZcCollectionInfo between them in the same module.
     */
    public static final String myBusinessList = BASE_URL + "api/volunteer/myBusinessList";
    public static final String saveZcCollectionInfo = BASE_URL + "api/volunteer/saveZcCollectionInfo";
    public static final String myBusinessDetail = BASE_URL + "api/volunteer/myBusinessDetail";


    /*****************添加和现********************************/
    public static final String directTrainOrder = BASE_URL + "api/directTrainOrder/save.d";
    /**
     * hzztclist is the list route of api/directTrainOrder, the same module as directTrainOrder
     * above.
     */
    public static final String hzztclist = BASE_URL + "api/directTrainOrder/list";
    //获取新闻
    public static final String getSyTribune = BASE_URL + "api/community/tribune/getSyTribune";
    //    接受病例
    public static final String accept = BASE_URL + "api/mt/bingli/accept.do";
    //    接受转诊
    public static final String zz_acceptReferral = BASE_URL + "api/referralForHelp/acceptReferral";
    //    拒绝病例
    public static final String refuse = BASE_URL + "api/mt/bingli/refuse.do";
    //    推送转诊
    public static final String pushReferral = BASE_URL + "api/mt/bingli/pushReferral";
    //    问题详情
    public static final String detail = BASE_URL + "api/inquiryResponse/detail";
    //    推荐专家
    public static final String recommend = BASE_URL + "api/mt/bingli/recommend.do";

    //    专家列表

    public static final String listAll = BASE_URL + "api/zhuanjia/listAll";
    /**
     * zhuanjia_list, zhuanjia_details and search_zhuanjia use .do, while listAll above does not.
     * The field name search_zhuanjia differs from its last path part, searchZhuanJiaList.do.
     */
    public static final String zhuanjia_list = BASE_URL + "api/zhuanjia/zhuanjia_list.do";
    public static final String zhuanjia_details = BASE_URL + "api/zhuanjia/zhuanjia_details.do";
    public static final String search_zhuanjia = BASE_URL + "api/zhuanjia/searchZhuanJiaList.do";

    /*分享*/
    public static final String getUrl = BASE_URL + "api/Share/getUrl.do";
//   分享回调
    public static final String shareCallback = BASE_URL + "api/Share/shareCallback";
//////////////////////////////////////////////////////
//    分享资料保存地址
    public static final String zcsave = BASE_URL + "api/ZCReport/save.do";
    //    分享资料详情地址
    public static final String zcgetDetail = BASE_URL + "api/ZCReport/getDetail.do";
    //    分享资料是否付款
    public static final String checkConfirmed = BASE_URL + "api/zhongchou/checkConfirmed.do";
    //    分享资料创建
    public static final String createOrder = BASE_URL + "api/zhongchou/createOrder.do";

    /**
     * The text ends with a slash, so a segment the caller appends becomes the next path part
     * without adding a separator.
     */
    public static final String shrd = BASE_URL + "/wap/zc/";

    /**
     * confirmed and zcpay both use api/zhongchou with .do. zcpay resolves to api/zhongchou/pay.do,
     * not to the root-level pay route near the end of the class.
     */
    public static final String confirmed = BASE_URL + "api/zhongchou/confirmed.do";
    public static final String zcpay = BASE_URL + "api/zhongchou/pay.do";

//    更新转诊信息
    public static final String  updateReferral = BASE_URL + "api/huizhen/updateReferral";

//    转诊列表
    public static final String zz_list = BASE_URL + "api/referralForHelp/list";
    /**
     * The zz_ prefix marks routes of api/referralForHelp: detail, save, finishReferral, and
     * further down saveSeeOrder and refund, plus zz_acceptReferral earlier. jiuZhenKaPlay sits
     * among them but belongs to api/huizhen.
     */
    public static final String zz_detail = BASE_URL + "api/referralForHelp/detail";
    public static final String zz_save = BASE_URL+"api/referralForHelp/save";
    public static final String jiuZhenKaPlay = BASE_URL+"api/huizhen/jiuZhenKaPlay.do";
    public static final String zz_finishReferral = BASE_URL+"api/referralForHelp/finishReferral";
    //   领取订单
    public static final String zz_saveSeeOrder = BASE_URL + "api/referralForHelp/saveSeeOrder";
    //   转诊安排
    public static final String arrange = BASE_URL + "api/referralForHelp/arrange";
    //预约挂号设置
        /*****************添加和现********************************/
//        保存会诊
        public static final String save = BASE_URL + "api/huizhen/save.do";
        /**
         * list is the listing route of api/reservationSetting, the module that also holds add,
         * edit, delete and listDate. The generic field name does not say which module it lists.
         */
        public static final String list = BASE_URL +"api/reservationSetting/list.do";
    //    服务价格设置
    public static final String save_price = BASE_URL + "api/servicePriceSetting/save";
//    金额获取
    public static final String get = BASE_URL + "api/servicePriceSetting/get";
//    提现
    public static final String mdqbtx = BASE_URL + "api/myWalletTx/tx";
    //    钱包列表，mdqblist
    public static final String mdqblist = BASE_URL + "api/myWallet/list";
    /**
     * yhk_save writes to api/userTx, a different module from the wallet routes mdqbtx and mdqblist
     * just above.
     */
    public static final String yhk_save = BASE_URL + "api/userTx/save";
    /**
     * The three refund routes share the last word refund and differ only in module
     * (referralForHelp, huizhen and consultaion), matching the zz_, hz_ and wz_ prefixes.
     */
    public static final String zz_refund = BASE_URL+ "api/referralForHelp/refund";
    public static final String hz_refund = BASE_URL+ "api/huizhen/refund";
    public static final String wz_refund = BASE_URL + "api/consultaion/refund";
    //    修改预约设置时间
    public static final String edit = BASE_URL + "api/reservationSetting/edit.do";
    /**
     * delete and listDate lack the .do suffix that add and edit in the same module carry.
     */
    public static final String delete = BASE_URL + "api/reservationSetting/delete";
    public static final String listDate = BASE_URL + "api/reservationSetting/listDate";
    /**
     * list_yy reads api/reservationRecord, the module of yuYue and myList further down, not
     * api/reservationSetting used by list.
     */
    public static final String list_yy = BASE_URL + "api/reservationRecord/list";
    //更新个人介绍
    public static final String updateUserJieShao = BASE_URL + "api/Users/updateUserJieShao.do";
    /**
     * apply goes to api/doctorModel, the module of getAllListByUser and getAllList just below.
     */
    public static final String apply = BASE_URL + "api/doctorModel/apply";
    //用户申请列表（服务商）
    public static final String getAllListByUser = BASE_URL + "api/doctorModel/getAllListByUser";
    //所有申请列表（系统端）
    public static final String getAllList = BASE_URL + "api/doctorModel/getAllList";
    //申请数量
    public static final String getCount = BASE_URL + "api/applyCount/getCount";
    //添加评价
    public static final String getAppraise = BASE_URL + "api/doctorEvaluate/saveEvaluate.do";
    //评价列表
    public static final String getAppraiseList = BASE_URL + "api/doctorEvaluate/evaluateList.do";
    //服务介绍
    public static final String getFuWuJianJie = BASE_URL + "api/servicePriceSetting/getFuWuJianJie.do";
    //获取
    public static final String getContent = BASE_URL + "api/aboutUsMessage/getContent.do";
    //    标题
    public static final String getTitleList = BASE_URL + "api/aboutUsMessage/getTitleList.do";
    /**
     * drugSearch uses api/mt/dzzy, while drugSearch1 and drugSearchByType further down use
     * api/shangpin. The three names look alike but target two modules.
     */
    public static final String drugSearch = BASE_URL + "api/mt/dzzy/drugSearch.do";
    //    药品详情
    public static final String getDrugDetail = BASE_URL + "api/mt/dzzy/getDrugDetail.do";
    //    热门药品
    public static final String hotDrug = BASE_URL + "api/mt/dzzy/getHotDrug.do";

    //预约
        public static final String yuYue = BASE_URL + "api/reservationRecord/add";
        /**
         * myList shares api/reservationRecord with yuYue. The YYYS_ constants that follow switch
         * to api/reservationapply.
         */
        public static final String myList = BASE_URL + "api/reservationRecord/myList";
        /**
         * The YYYS_ routes, addTime and update all sit under api/reservationapply without .do. The
         * field update is therefore that module's route, unrelated to the api/Users update routes.
         */
        public static final String YYYS_add = BASE_URL+"api/reservationapply/add";
        public static final String YYYS_detail = BASE_URL+"api/reservationapply/detail";
        public static final String YYYS_my_list = BASE_URL+"api/reservationapply/myList";
        public static final String YYYS_list = BASE_URL+"api/reservationapply/list";
        public static final String addTime = BASE_URL+"api/reservationapply/addTime";
        public static final String update = BASE_URL+"api/reservationapply/update";
        /**
         * ApplyXF resolves to the same text as applyXuefenzb earlier in the class. They are two
         * independent constants, so changing one leaves the other as it is.
         */
        public static final String ApplyXF = BASE_URL+"api/jj/zhibo/applyXuefen.do";
        /**
         * ZSList and applyZhengshu belong to api/jj/zhibo and omit the .do suffix.
         */
        public static final String ZSList = BASE_URL+"api/jj/zhibo/getZhengshuList";
        public static final String applyZhengshu = BASE_URL+"api/jj/zhibo/applyZhengshu";
    //    直播
        public static final String getliveHomeKechengList = BASE_URL + "api/jj/zhibo/getHomeKechengList";
        /**
         * getliveKecheng and getliveHomeKechengList are the zhibo counterparts of getKecheng and
         * getHomeKechengList, and they have no .do suffix.
         */
        public static final String getliveKecheng = BASE_URL + "api/jj/zhibo/getKecheng";
        /**
         * create, play, stop and login are short generic names for the live module. create targets
         * api/zhibo/channel, while the other three sit directly under api/zhibo.
         */
        public static final String create = BASE_URL + "api/zhibo/channel/create";
        public static final String play = BASE_URL + "api/zhibo/play";
        public static final String stop = BASE_URL + "api/zhibo/stop";
        public static final String login = BASE_URL + "api/zhibo/login";

    //    义诊
        public static final String yizhenList = BASE_URL + "api/yizhen/yizhenList.do";
        /**
         * yizhenIsApply and isApply, earlier in the class, share the last part isApply.do but
         * point at different modules (api/yizhen versus api/daocao).
         */
        public static final String yizhenIsApply = BASE_URL + "api/yizhen/isApply.do";
        /**
         * fabu is the api/yizhen route and carries no suffix. The routes under the api/fabu module
         * use other constants, such as SelectTieZi and DeleteWenZhang.
         */
        public static final String fabu = BASE_URL + "api/yizhen/fabu";
        public static final String yizhenDetails = BASE_URL + "api/yizhen/yizhenDetails.do";

    /*****************添加和现********************************/
    public static final String getUser = BASE_URL + "api/Users/getUser.do";



    /*****************限医医院****************************/
    public static final String getBdysList = BASE_URL + "api/mt/bdys/getBdysList.do";

    /*****************科室医院****************************/
    public static final String getDepartmentByHospital = BASE_URL + "api/mt/hospital/getDepartmentByHospital.do";

    /*****************科室医院****************************/
    public static final String getDoctorDetail = BASE_URL + "api/mt/bdys/getDoctorDetail.do";

    /*****************搜索****************************/
    public static final String searchLocalDoctor = BASE_URL + "api/mt/bdys/searchBdysList.do";
    /**
     * searchKp and searchKePu, further down, resolve to the same api/search/searchKepu text.
     */
    public static final String searchKp = BASE_URL + "api/search/searchKepu";
    /**
     * searchMKMY uses api/mt/mymk, the module of getMymkList, getMymkDetail and getDocListByDep.
     */
    public static final String searchMKMY = BASE_URL + "api/mt/mymk/searchMymkList.do";

    /*****************本地医院****************************/
    public static final String updateBingliH5 = BASE_URL + "api/mt/bingli//updateBingliH5.do";
    /**
     * uploadBingliH5 and getBingli share api/mt/bingli with the upload and update routes earlier
     * in the class, and both carry .do.
     */
    public static final String uploadBingliH5 = BASE_URL + "api/mt/bingli/uploadBingliH5.do";
    public static final String getBingli = BASE_URL + "api/mt/bingli/getBingli.do";

    /*****************行业医院****************************/
    public static final String getBDys = BASE_URL + "api/mt/bdys/getBdysList1";

    /*****************名医名院****************************/
    public static final String getMymkList = BASE_URL + "api/mt/mymk/getMymkList1.do";
    /**
     * Like getMymkList, getMymkDetail ends in a 1 before .do inside the path itself, so the digit
     * is part of the route text.
     */
    public static final String getMymkDetail = BASE_URL + "api/mt/mymk/getMymkDetail1.do";

    /*****************医保管理****************************/
    public static final String getYibaoList = BASE_URL + "api/mt/yibao/getYibaoList.do";
    /**
     * The four api/mt/yibao routes all use .do. searchYBGL maps to searchYibaoList.do, although
     * its field name shares no word with that path.
     */
    public static final String searchYBGL = BASE_URL + "api/mt/yibao/searchYibaoList.do";
    public static final String getYibaoDetail = BASE_URL + "api/mt/yibao/getYibaoDetail.do";
    public static final String submitYibao = BASE_URL + "api/mt/yibao/submitYibao.do";

    /*****************科学普及****************************/
    public static final String searchKePu = BASE_URL + "api/search/searchKepu";

    /*****************症状自测****************************/
    public static final String ZhengZhuangList = BASE_URL + "api/mt/bdys/getZhengzhuangList";
    /**
     * ZhengZhuangList and ZhengZhuangDetails are under api/mt/bdys without a suffix, unlike the
     * .do routes of the same module such as getBdysList.
     */
    public static final String ZhengZhuangDetails = BASE_URL + "api/mt/bdys/getZhengzhuangDetail";

    /*****************治疗评论****************************/
    public static final String zhuanjia_pinglun  = BASE_URL + "api/mt/bdys/SelectPinglunH5.do";

    /*****************本地皮肤病医院****************************/
    public static final String getTuijianList = BASE_URL + "api/mt/kepu/getTuijianList";

    /*********************邀请他人体验*****************************/
    public static final String getMyInterestTribune = BASE_URL + "api/community/tribune/getMyInterestTribune.do";
    /**
     * myJoinQZ resolves to the same route as getMyInterestTribune on the previous line. Both names
     * are kept as separate constants.
     */
    public static final String myJoinQZ = BASE_URL + "api/community/tribune/getMyInterestTribune.do";
    /**
     * getMyPinglun sits in api/pinglun with no suffix, next to the .do comment and reply routes.
     */
    public static final String getMyPinglun = BASE_URL + "api/pinglun/getMyPinglun";

    /*****************沙发页面****************************/
    public static final String SF_Login = BASE_URL + "wap/login/SF_Login.do";
    /**
     * SF_Login and SF_Register are under wap/login, outside the api/ tree used by most constants.
     */
    public static final String SF_Register = BASE_URL + "wap/login/SF_Register.do";

    /*****************新版医院****************************/
    public static final String getYaodianList = BASE_URL + "api/mt/yaodian/getYaodianList.do";
    /**
     * searchYS uses api/mt/yinshi, the module of YinShiList and YinShiDetails further down.
     */
    public static final String searchYS = BASE_URL + "api/mt/yinshi/search.do";
    public static final String hospitalInfo = BASE_URL + "api/hospitalInfo/list.do";
    /**
     * guidelineList has no .do suffix, while getYaodianList and hospitalInfo above carry one.
     */
    public static final String guidelineList = BASE_URL + "api/guideline/guidelineList";

    /**
     * QZ_Search resolves to the same text as getTribuneOrderbyFanscountDesc.
     */
    public static final String QZ_Search = BASE_URL + "api/community/tribune/getTribuneOrderbyFanscountDesc.do";

    public static final String hotTribune = BASE_URL + "api/community/tribune/getHotTribune.do";

    /**
     * addVerify is the only constant in the api/verify module.
     */
    public static final String addVerify = BASE_URL + "api/verify/addVerify.do";
    public static final String drugSearchByType = BASE_URL + "api/shangpin/drugSearchByType.do";
    //饮食
    public static final String YinShiTypeList = BASE_URL + "api/mt/yinshitype/YinShiTypeList.do";
    /**
     * YinShiList has no .do suffix, while YinShiTypeList and YinShiDetails on either side carry
     * one.
     */
    public static final String YinShiList = BASE_URL + "api/mt/yinshi/YinShiList";
    public static final String YinShiDetails = BASE_URL + "api/mt/yinshi/YinShiDetails.do";
    public static final String adddoctor = BASE_URL + "api/mt/hospital/adddoctor.do";
    public static final String drugSearch1 = BASE_URL + "api/shangpin/drugSearch.do";
    /**
     * pay and pay_weixin sit under pay/ directly beneath BASE_URL rather than under api/.
     */
    public static final String pay = BASE_URL + "pay/getCharge.do";
    public static final String pay_weixin = BASE_URL + "pay/notify.do";
    /**
     * unifiedorder is written out in full rather than joined to BASE_URL. Changing BASE_URL
     * therefore leaves this constant on its own host.
     */
    public static final String unifiedorder = "https://dev-tunnel.example/FHADMINM/pay/unifiedorder.do";
    public static final String getBingliDetail = BASE_URL + "api/mt/bingli/getBingliDetail.do";
    /**
     * getKeyWordsByType shares api/mt/dzzy with drugSearch, getDrugDetail and hotDrug, but has no
     * suffix.
     */
    public static final String getKeyWordsByType = BASE_URL + "api/mt/dzzy/getKeyWordsByType";
    /**
     * The join is written without spaces around the plus sign, which does not change the resulting
     * constant.
     */
    public static final String finishZhongchou = BASE_URL +"api/zhongchou/finishZhongchou.do";
    /**
     * upSP is an absolute address that does not use BASE_URL, and its query part is kept exactly
     * as written.
     */
    public static final String upSP = "https://help.aliyun.com/document_detail/32047.html?spm=a2c4g.11186623.6.707.T12Kaj";
    public static final String deleteBingli = BASE_URL + "api/mt/bingli/deleteBingli.do";
    /**
     * getUserBankList, saveOrUpdateUserBank and deleteUserBankList form the user bank group under
     * api/zhongchou, and only the delete route carries .do. BANKLIST at the top of the class is a
     * separate route, getBankList.do.
     */
    public static final String getUserBankList = BASE_URL +"api/zhongchou/getUserBankList";
    public static final String saveOrUpdateUserBank = BASE_URL +"api/zhongchou/saveOrUpdateUserBank";
    public static final String deleteUserBankList = BASE_URL +"api/zhongchou/deleteUserBankList.do";
    /**
     * inquiryResponse posts to api/inquiryResponse/add. The same module's detail route is held by
     * the generic constant detail.
     */
    public static final String inquiryResponse = BASE_URL +"api/inquiryResponse/add";
    /**
     * consultaion_list and consultaion copy the module word exactly as it appears in the path.
     * getOrder, wzDetail, doctorList and wz_refund belong to the same api/consultaion module.
     */
    public static final String consultaion_list = BASE_URL+"api/consultaion/list";
    public static final String consultaion = BASE_URL + "api/consultaion/add";

    /**
     * getDocListByDep joins api/mt/mymk with no suffix, unlike the .do list and detail routes of
     * that module.
     */
    public static final String getDocListByDep = BASE_URL + "api/mt/mymk/getDocListByDep";
     /***********************圈子******************************/

    //    PC版上传帖子测试
    public static final String createPostForWeb = BASE_URL + "api/community/post/createPostForWeb.do";

}
