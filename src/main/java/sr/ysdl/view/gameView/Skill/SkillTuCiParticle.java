package sr.ysdl.view.gameView.Skill;

//突刺的粒子
public class SkillTuCiParticle {
}
