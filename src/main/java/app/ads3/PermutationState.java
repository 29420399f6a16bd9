package app.ads3;

/**
 * The words KeccakEngine's permute saves from its input (in...) and writes back (out..., mix...).
 */
public class PermutationState {
    public int in1, in3, in5, in5AndIn21, in5NotIn21XorIn29, in5NotIn21XorIn29Masked, in5XorIn29AndIn21,
        in7, in9, in11, in13, in15, in17, in19, in21, in21NotIn5XorIn29Masked, in21NotIn29XorIn5,
        in21OrIn5, in21OrIn5XorIn29, in21XorIn5NotIn29, in23, in25, in27, in29, in29AndIn21AndIn5,
        in29MaskedXorIn21, in29NorXorIn5AndIn21, in29NotIn5, in31, in34, in37, in39, in41, in43,
        in45, in47, in48, in51, in52, in57, in59, in61, in62, mixOut4Out26, mixOut4Out42,
        mixOut4Out58, mixOut8Out16, mixOut8Out24, mixOut8Out32, mixOut14Out30, mixOut14Out60,
        mixOut16Out8, mixOut16Out24, mixOut16Out32, mixOut22Out14, mixOut22Out30, mixOut24Out8,
        mixOut24Out16, mixOut24Out32, mixOut26Out42, mixOut26Out58, mixOut30Out6, mixOut30Out14,
        mixOut30Out60, mixOut32Out8, mixOut32Out16, mixOut32Out24, mixOut38Out14, mixOut38Out22,
        mixOut38Out30, mixOut38Out60, mixOut42Out58, mixOut50Out26, mixOut50Out42, mixOut50Out58,
        mixOut58Out42, mixOut60Out14, mixOut60Out44, orOut8Out24XorOut16Out32, out0, out2,
        out2NotOut40AndOut32, out4, out4AndOut50, out4NotOut50, out4NotOut50AndOut26, out4OrOut50,
        out4OrOut50XorOut26, out4XorOut50, out6, out6AndOut44, out6OrOut44, out6OrOut44NotOut28,
        out6XorOut44, out8, out10, out12, out14, out16, out16NotOut32, out18, out20, out22,
        out22AndNotOut60, out22NotOut60, out24, out26, out26OrOut50XorOut4, out28, out28NotOut6,
        out30, out30NotOut54XorOut38, out32, out32AndNotOut40, out32ExceptOut40, out32NotOut40,
        out33, out33XorOut49, out35, out36, out38, out38AndNotOut54, out38AndOut54, out38NotOut54,
        out40, out40OrOut32, out42, out44, out44AndOut6, out44NotOut28, out46, out49,
        out49NotOut33, out50, out53, out54, out54AndOut38, out54OrOut38, out55, out56, out58,
        out60, out60AndOut22, out60NotOut22, out60XorOut22, out63;
}
